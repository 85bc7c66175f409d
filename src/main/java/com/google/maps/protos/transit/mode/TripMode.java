/*
 * Pairs MIXED with 1 and TRANSIT with 2; forNumber returns the matching constant by linear scan,
 * or null otherwise, including for 0.
 */
package com.google.maps.protos.transit.mode;

public enum TripMode implements com.google.ag.bv {
    MIXED(1),
    TRANSIT(2);

    private final int value;

    TripMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TripMode forNumber(int number) {
        for (TripMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
