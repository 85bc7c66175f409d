/*
 * Enum with a single constant, DEFAULT_VALUE numbered 0; a returns that number and forNumber maps
 * it back, returning null for unknown numbers.
 */
package com.google.protos.maps.taxi;

public enum TaxiType implements com.google.ag.bv {
    DEFAULT_VALUE(0);

    private final int value;

    TaxiType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TaxiType forNumber(int number) {
        for (TaxiType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
