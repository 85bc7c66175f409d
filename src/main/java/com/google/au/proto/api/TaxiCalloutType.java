/*
 * Enum with one constant numbered 0; a returns that number, and forNumber scans values(), so
 * forNumber(0) gives DEFAULT_VALUE and any other number gives null.
 */
package com.google.au.proto.api;

public enum TaxiCalloutType implements com.google.ag.bv {
    DEFAULT_VALUE(0);

    private final int value;

    TaxiCalloutType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TaxiCalloutType forNumber(int number) {
        for (TaxiCalloutType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
