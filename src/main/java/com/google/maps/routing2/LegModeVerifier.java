/*
 * Enumerates two constants, PNG as 1 and SVG as 2, with lookup by number and a shared verifier.
 */
package com.google.maps.routing2;

public enum LegModeVerifier implements com.google.ag.bv {
    PNG(1),
    SVG(2);

    public final int value;
    public final int number;

    LegModeVerifier(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan; returns null for any number other than 1 or 2.
     */
    public static LegModeVerifier forNumber(int number) {
        for (LegModeVerifier value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Hands out the shared LegModeVerifierVerifier.INSTANCE.
     */
    public static com.google.ag.bx getVerifier() {
        return LegModeVerifierVerifier.INSTANCE;
    }
}
