/*
 * Empty code enum. With no constants, forNumber returns null for every number, and getValidator
 * exposes the shared CyclingPaceVerifier.
 */
package com.google.maps.proto.transit.preferences;

public enum CyclingPace implements com.google.ag.bv {
;

    private final int value;

    CyclingPace(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static CyclingPace forNumber(int number) {
        for (CyclingPace value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the one verifier instance, whose checks route back through forNumber.
     */
    public static com.google.ag.bx getValidator() {
        return CyclingPaceVerifier.INSTANCE;
    }
}
