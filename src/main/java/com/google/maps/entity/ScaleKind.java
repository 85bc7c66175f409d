/*
 * Maps zero-based numbers onto three KIND_ constants and hands out the matching verifier.
 */
package com.google.maps.entity;

public final class ScaleKind {
    public static final int KIND_ONE = 1;
    private static final int KIND_TWO = 2;
    private static final int KIND_THREE = 3;

    private static final int[] KIND_VALUES = new int[] {
        KIND_ONE, KIND_TWO, KIND_THREE
    };

    public static com.google.ag.bx getVerifier() {
        return ScaleKindVerifier.INSTANCE;
    }

    /**
     * Adds one to 0, 1 or 2, so forNumber(2) returns KIND_THREE, which is 3; anything else returns
     * 0.
     */
    public static int forNumber(int value) {
        int result = 0;
        switch (value) {
            case 0: result = KIND_ONE; break;
            case 1: result = KIND_TWO; break;
            case 2: result = KIND_THREE; break;
            default: result = 0; break;
        }
        return result;
    }
}
