package com.google.maps.fuel;

/**
 * Defines four kind constants, 1 to 4, and translates wire numbers 0 to 3 onto them. It also
 * supplies a verifier built on that translation.
 */
public final class ResultKind {
    private static final int[] VALUES;
    private static final int KIND_FOUR = 4;
    public static final int KIND_ONE = 1;
    private static final int KIND_THREE = 3;
    private static final int KIND_TWO = 2;

    static {
        VALUES = new int[]{KIND_ONE, KIND_TWO, KIND_THREE, KIND_FOUR};
    }

    public static com.google.ag.bx getVerifier() {
        return ResultKindVerifier.INSTANCE;
    }

    // Maps a wire number to its kind, or 0 when the number is unknown.
    public static int toKind(int value) {
        // Each accepted number maps to itself plus one, for example 2 gives KIND_THREE (3). A 3
        // falls through to KIND_FOUR, while 7 or -1 gives 0.
        if (value == 0) {
            return KIND_ONE;
        }
        if (value == 1) {
            return KIND_TWO;
        }
        if (value == 2) {
            return KIND_THREE;
        }
        if (value != 3) {
            return 0;
        }
        return KIND_FOUR;
    }
}
