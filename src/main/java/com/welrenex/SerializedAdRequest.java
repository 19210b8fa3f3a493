/*
 * Immutable serializable record of five strings and two ints. The constructor takes them as first,
 * second, third, fourth, the two ints, then last; since the five strings share one type, swapped
 * arguments compile without error.
 */
package com.welrenex;

import java.io.Serializable;

public class SerializedAdRequest implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the serialized form readable while the fields stay
	 * compatible.
	 */
	public static final long serialVersionUID = 6164269684142553284L;
	public final String fourthValue;
	public final String thirdValue;
	public final String lastValue;
	public final String firstValue;
	public final String secondValue;
	public final int intValue;
	public final int secondIntValue;

	public SerializedAdRequest(String firstValue2, String secondValue2,
			String thirdValue2, String fourthValue2, int intValue2, int secondIntValue2,
			String lastValue2) {
		secondIntValue = secondIntValue2;
		intValue = intValue2;
		thirdValue = thirdValue2;
		fourthValue = fourthValue2;
		firstValue = firstValue2;
		secondValue = secondValue2;
		lastValue = lastValue2;
	}

}
