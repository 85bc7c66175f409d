/*
 * Enum with no constants, so forNumber's loop finds nothing to match and returns null for every
 * number; number mirrors the value that a returns.
 */
package com.google.protos.maps.transit.common;

public enum TransitMode implements com.google.ag.bv {
;

    private final int value;
    public final int number;

    TransitMode(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TransitMode forNumber(int number) {
        for (TransitMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
