/*
 * Maps the one constant UNKNOWN to the number 0 and back, and a() gives the number.
 */
package com.google.maps.routing2.trip;

public enum DepartureStatus implements com.google.ag.bv {
    UNKNOWN(0);

    private final int value;

    DepartureStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null when nothing matches, so forNumber(0) gives UNKNOWN and forNumber(1) gives
     * null.
     */
    public static DepartureStatus forNumber(int number) {
        for (DepartureStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
