/*
 * Enum with the single constant PREFER_BUS coded 1. forNumber(1) returns it and any other number
 * returns null.
 */
package com.google.maps.proto.transit.preferences;

public enum TransitModePreference implements com.google.ag.bv {
    PREFER_BUS(1);

    private final int value;

    TransitModePreference(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order and stops at the first match.
     */
    public static TransitModePreference forNumber(int number) {
        for (TransitModePreference value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
