/*
 * Event categories, each with a fixed integer code. fromValue maps a code back to its constant by
 * scanning values(), and any unknown code, such as 9, falls back to EVENT.
 */
package com.cydero.analytics;

import org.jetbrains.annotations.NotNull;

public enum EventType {
    EVENT(0),
    DEVICE_PROPERTY(1),
    UNREGISTER_DEVICE_PROPERTY(2),
    CLEAR_DEVICE_PROPERTIES(3),
    AB_TEST(4),
    BUSINESS(5),
    ADVERTISEMENT(6),
    ERROR(7);

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @NotNull
    public static EventType fromValue(int value) {
        for (EventType type : values()) {
            if (value == type.value) {
                return type;
            }
        }
        return EVENT;
    }
}
