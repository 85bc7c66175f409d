/*
 * Translates incoming numbers 0 to 3 into the constants 1 to 4, and returns the same verifier
 * object on every call; that verifier is built on this translation.
 */
package com.google.maps.fuel;

public final class VisitKind {
    public static final int KIND_1 = 1;
    private static final int KIND_2 = 2;
    private static final int KIND_3 = 3;
    private static final int KIND_4 = 4;
    private static final int[] VALUES = {KIND_1, KIND_2, KIND_3, KIND_4};

    public static com.google.ag.bx verifier() {
        return VisitKindVerifier.INSTANCE;
    }

    // Maps a wire number to its value; 0 means unknown.
    public static int forNumber(int value) {
        // Each accepted input comes back one higher: 2 gives KIND_3, which is 3, while 4 gives 0.
        switch (value) {
            case 0:
                return KIND_1;
            case 1:
                return KIND_2;
            case 2:
                return KIND_3;
            case 3:
                return KIND_4;
            default:
                return 0;
        }
    }
}
