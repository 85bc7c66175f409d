/*
 * A single-constant enum mapping the wire number 0 to UNKNOWN. forNumber returns null for every
 * other number.
 */
package com.google.common.logging.proto.navigation.event;

public enum ActivityType implements com.google.ag.bv {
    UNKNOWN(0);

    private final int value;
    /**
     * Holds the same number as value, set together in the constructor.
     */
    public final int number;

    ActivityType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ActivityType forNumber(int number) {
        // values() returns a new array on each call, and the scan is linear. For example,
        // forNumber(0) gives UNKNOWN and forNumber(1) gives null.
        for (ActivityType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
