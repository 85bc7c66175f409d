/*
 * Two modes, DEFAULT as 0 and LAST_AVAILABLE as 1, each returning its int from a(); forNumber
 * scans the constants, so forNumber(2) yields null.
 */
package com.google.maps.api.shared.routing;

public enum TransitTimeMode implements com.google.ag.bv {
    DEFAULT(0),
    LAST_AVAILABLE(1);

    private final int value;

    TransitTimeMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TransitTimeMode forNumber(int number) {
        for (TransitTimeMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
