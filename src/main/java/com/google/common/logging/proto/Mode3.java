/*
 * Defines four int constants, 1 to 4, and a lookup that returns the constant matching a number or
 * 0 for any other number. Mode3Verifier calls forNumber to decide which numbers it accepts.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

public final class Mode3 {
    /**
     * ONE and TWO are private, so outside code can refer by name only to THREE and FOUR.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{ONE, TWO, THREE, FOUR};
    }

    public static bx verifier() {
        return Mode3Verifier.INSTANCE;
    }

    // Maps a wire number to its constant, or 0 when the number is unknown.
    public static int forNumber(int value) {
        // Each number maps to itself, so forNumber(3) returns 3, while forNumber(0) and
        // forNumber(5) return 0, a value no constant uses.
        switch (value) {
            case 1:
                return ONE;
            case 2:
                return TWO;
            case 3:
                return THREE;
            case 4:
                return FOUR;
            default:
                return 0;
        }
    }
}
