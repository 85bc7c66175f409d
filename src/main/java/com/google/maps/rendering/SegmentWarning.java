package com.google.maps.rendering;

/**
 * Declares no constants, so values() is empty and forNumber returns null for every number, 0
 * included. verifier() returns the shared SegmentWarningVerifier.INSTANCE.
 */
public enum SegmentWarning implements com.google.ag.bv {
;

    private final int value;

    SegmentWarning(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SegmentWarning forNumber(int number) {
        for (SegmentWarning value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return SegmentWarningVerifier.INSTANCE;
    }
}
