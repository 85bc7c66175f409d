/*
 * Enum with one constant, numbered 0; a() returns that number and forNumber searches the constants
 * for a match.
 */
package com.google.maps.proto;

public enum TravelModeProvenance implements com.google.ag.bv {
    UNKNOWN_PROVENANCE(0);

    private final int value;

    TravelModeProvenance(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TravelModeProvenance forNumber(int number) {
        for (TravelModeProvenance value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Every number except 0, for example 1, finds no constant and yields null.
        return null;
    }
}
