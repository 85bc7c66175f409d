/*
 * Declares no constants, so values() is empty and forNumber returns null for every number.
 * verifier() hands out the shared TravelModeVerifier, which therefore rejects every number.
 */
package com.google.maps.routing.entity.travel;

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

    public static TravelMode forNumber(int number) {
        for (TravelMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return TravelModeVerifier.INSTANCE;
    }
}
