/*
 * Enum with the single constant TRANSIT, numbered 1; forNumber scans the constants for a match.
 */
package com.google.maps.proto;

public enum TravelType implements com.google.ag.bv {
    TRANSIT(1);

    private final int value;

    TravelType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TravelType forNumber(int number) {
        for (TravelType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number but 1, for example 3, returns null.
        return null;
    }
}
