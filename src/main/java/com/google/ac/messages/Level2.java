/*
 * Level2 maps indices 0 to 2 onto the constants 1 to 3 and exposes LevelVerifier, which accepts
 * exactly those indices.
 */
package com.google.ac.messages;

public final class Level2 {
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int[] VALUES =
       new int[]{ONE, TWO, THREE};

    // Maps a zero-based index to its constant; 0 means no such value.
    public static  int fromIndex(int i) {
        switch (i) {
            case 0: return ONE;
            case 1: return TWO;
            case 2: return THREE;
            // Any other index, negative or 3 and above, lands here; no constant equals 0.
            default: return 0;
        }
    }

    public static  com.google.ag.bx getVerifier() {
        return LevelVerifier.INSTANCE;
    }
}
