/*
 * Enumerates day types, each paired with a fixed number returned by a.
 */
package com.google.maps.fuel;

public enum DayType implements com.google.ag.bv {
    STANDARD(1);

    private final int value;

    DayType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans every constant, so unknown numbers give null: 1 gives STANDARD, 2 gives null.
     */
    public static DayType forNumber(int number) {
        for (DayType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
