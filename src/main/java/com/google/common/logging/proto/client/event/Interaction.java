/*
 * Defines five int constants, 1 to 5, and maps the numbers 0 to 4 onto them, with 0 as the result
 * for any other number; InteractionVerifier tests for that 0, and ZoomLevel passes the verifier
 * into its du.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bx;

public final class Interaction {
    public static final int ONE = 1;
    public static final int THREE = 3;
    public static final int TWO = 2;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{ONE, TWO, THREE, FOUR, FIVE};
    }

    public static bx verifier() {
        return InteractionVerifier.INSTANCE;
    }

    // Maps a wire number to its constant, or 0 when the number is unknown.
    public static int forNumber(int value) {
        // Each number maps one higher, for example forNumber(4) returns FIVE, which is 5, and
        // forNumber(5) returns 0. Since every constant is at least 1, a 0 result can only mean no
        // match.
        switch (value) {
            case 0:
                return ONE;
            case 1:
                return TWO;
            case 2:
                return THREE;
            case 3:
                return FOUR;
            case 4:
                return FIVE;
            default:
                return 0;
        }
    }
}
