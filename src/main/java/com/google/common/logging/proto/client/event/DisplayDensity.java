/*
 * Defines three int constants, 1 to 3, and maps the numbers 0, 1 and 2 onto them, returning 0 for
 * anything else; DisplayDensityVerifier relies on that 0.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bx;

public final class DisplayDensity {
    public static final int ONE = 1;
    public static final int THREE = 3;
    public static final int TWO = 2;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{ONE, TWO, THREE};
    }

    public static bx verifier() {
        return DisplayDensityVerifier.INSTANCE;
    }

    // Maps a wire number to its constant, or 0 when the number is unknown.
    public static int forNumber(int value) {
        // Each number maps one higher: forNumber(1) gives TWO, which is 2, and forNumber(-1) or
        // forNumber(3) gives 0.
        switch (value) {
            case 0:
                return ONE;
            case 1:
                return TWO;
            case 2:
                return THREE;
            default:
                return 0;
        }
    }
}
