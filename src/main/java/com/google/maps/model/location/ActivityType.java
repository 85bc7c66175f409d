/*
 * Enumerates a single constant, UNKNOWN_ACTIVITY_TYPE with number 0, which a returns and forNumber
 * finds; any other number, such as 1, gives null.
 */
package com.google.maps.model.location;

public enum ActivityType implements com.google.ag.bv {
    UNKNOWN_ACTIVITY_TYPE(0);

    private final int value;

    ActivityType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ActivityType forNumber(int number) {
        for (ActivityType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
