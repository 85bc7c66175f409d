/*
 * An enum with the single constant ANY_TIME, numbered 1; a() returns that number.
 */
package com.google.maps.proto;

public enum TimeFrame implements com.google.ag.bv {
    ANY_TIME(1);

    private final int value;

    TimeFrame(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns ANY_TIME for 1 and null for every other number, so callers must handle null.
     */
    public static TimeFrame forNumber(int number) {
        for (TimeFrame value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
