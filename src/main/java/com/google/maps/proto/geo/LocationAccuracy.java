/*
 * Has no constants, so values() is empty and forNumber returns null for every number. The verifier
 * from internalGetVerifier therefore rejects every number.
 */
package com.google.maps.proto.geo;

public enum LocationAccuracy implements com.google.ag.bv {
;

    private final int value;

    LocationAccuracy(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LocationAccuracy forNumber(int number) {
        for (LocationAccuracy value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the one shared verifier instance, not a new one.
     */
    public static com.google.ag.bx internalGetVerifier() {
        return LocationAccuracyVerifier.INSTANCE;
    }
}
