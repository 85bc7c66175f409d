/*
 * Code enum with no constants, so forNumber finds nothing and returns null for every number,
 * including 0 and 1.
 */
package com.google.maps.proto.transit.preferences;

public enum FarePreference implements com.google.ag.bv {
;

    private final int value;

    FarePreference(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static FarePreference forNumber(int number) {
        for (FarePreference value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Hands out the shared FarePreferenceVerifier, which delegates each check to forNumber.
     */
    public static com.google.ag.bx getValidator() {
        return FarePreferenceVerifier.INSTANCE;
    }
}
