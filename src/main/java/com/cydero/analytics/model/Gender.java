/*
 * Pairs each gender with a numeric code and a one-letter abbreviation (UNKNOWN and OTHER both use
 * "O"). forValue maps a code back to its constant and falls back to UNKNOWN when nothing matches.
 */
package com.cydero.analytics.model;

public enum Gender {
  UNKNOWN(0, "O"), MALE(1, "M"), FEMALE(2, "F"), OTHER(3, "O");

  private final int value;
  private final String abbrv;

  private Gender(int value, String abbrv) {
    this.value = value;
    this.abbrv = abbrv;
  }

  public String getAbbrv() {
    return abbrv;
  }

  public int getValue() {
    return value;
  }

  public static Gender forValue(int value) {
    for (Gender gender : values()) {
      if (gender.value == value) return gender;
    }
    return UNKNOWN;
  }
}
