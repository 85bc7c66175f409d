/*
 * Enum whose one constant, UNKNOWN, holds 0, which a() returns. forNumber maps ints back to
 * constants, and internalGetVerifier() hands out the shared ConfidenceLevelVerifier.
 */
package com.google.au.proto;

public enum ConfidenceLevel implements com.google.ag.bv {
    UNKNOWN(0);

    private final int value;

    ConfidenceLevel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ConfidenceLevel forNumber(int number) {
        // A linear scan over values(): 0 gives UNKNOWN, and every other number gives null.
        for (ConfidenceLevel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return ConfidenceLevelVerifier.INSTANCE;
    }
}
