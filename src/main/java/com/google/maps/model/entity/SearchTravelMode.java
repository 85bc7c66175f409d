/*
 * Declares no constants, so values() is empty and forNumber returns null for any input.
 */
package com.google.maps.model.entity;

public enum SearchTravelMode implements com.google.ag.bv {
;

    private final int value;

    SearchTravelMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SearchTravelMode forNumber(int number) {
        for (SearchTravelMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Hands out the single SearchTravelModeVerifier.INSTANCE, so repeated calls return the same
     * object.
     */
    public static com.google.ag.bx verifier() {
        return SearchTravelModeVerifier.INSTANCE;
    }
}
