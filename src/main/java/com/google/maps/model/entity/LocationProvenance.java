/*
 * Enum with one constant, PROVENANCE_UNKNOWN, numbered 0. forNumber(0) returns it through a linear
 * scan over values(), and every other int, such as 1, gives null.
 */
package com.google.maps.model.entity;

public enum LocationProvenance implements com.google.ag.bv {
    PROVENANCE_UNKNOWN(0);

    private final int value;

    LocationProvenance(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LocationProvenance forNumber(int number) {
        for (LocationProvenance value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
