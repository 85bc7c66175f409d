/*
 * Five int constants, 1 to 5, for wire numbers 0 to 4. forNumber converts between them, and
 * getVerifier returns the StateKindVerifier singleton.
 */
package com.google.au.proto;

public final class StateKind {
    public static final int FIRST = 1;
    private static final int SECOND = 2;
    private static final int THIRD = 3;
    private static final int FOURTH = 4;
    private static final int FIFTH = 5;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{FIRST, SECOND, THIRD, FOURTH, FIFTH};
    }

    public static com.google.ag.bx getVerifier() {
        return StateKindVerifier.INSTANCE;
    }

    // Maps a wire number to its 1-based value, or 0 when the number is unknown.
    public static int forNumber(final int i) {
        // The result is the number plus one: 4 gives FIFTH, which is 5, while 5 or any negative
        // number returns 0.
        switch (i) {
            case 0:
                return FIRST;
            case 1:
                return SECOND;
            case 2:
                return THIRD;
            case 3:
                return FOURTH;
            case 4:
                return FIFTH;
            default:
                return 0;
        }
    }
}
