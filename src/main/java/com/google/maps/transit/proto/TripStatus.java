/*
 * Holds one constant, UNKNOWN with value 0. forNumber scans values() and returns it for 0 and null
 * for any other number, while a() returns the stored value.
 */
package com.google.maps.transit.proto;

public enum TripStatus implements com.google.ag.bv {
    UNKNOWN(0);

    private final int value;

    TripStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TripStatus forNumber(int number) {
        for (TripStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
