/*
 * Enum declaring no constants, so forNumber returns null for every number. getValidator gives the
 * shared WalkingPaceVerifier.
 */
package com.google.maps.proto.transit.preferences;

public enum WalkingPace implements com.google.ag.bv {
;

    private final int value;

    WalkingPace(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static WalkingPace forNumber(int number) {
        for (WalkingPace value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the one verifier instance, which checks numbers through forNumber.
     */
    public static com.google.ag.bx getValidator() {
        return WalkingPaceVerifier.INSTANCE;
    }
}
