/*
 * Enum with no constants, so forNumber returns null for every number; getVerifier exposes the
 * matching checker from this package.
 */
package com.google.maps.api.entity.enums;

public enum TravelMode implements com.google.ag.bv {
;

    private final int value;

    TravelMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * values() is empty here, so the loop body never runs.
     */
    public static TravelMode forNumber(int number) {
        for (TravelMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return TravelModeVerifier.INSTANCE;
    }
}
