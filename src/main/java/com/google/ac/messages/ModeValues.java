/*
 * Maps inputs 0 to 3 onto the private constants 1 to 4 and hands out the ModeVerifier singleton,
 * which checks values with that mapping.
 */
package com.google.ac.messages;

import com.google.ag.bx;

public final class ModeValues {
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;
    private static final int MODE_FOUR = 4;

    private static final int[] VALUES = {MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR};

    public static int fromNumber(int value) {
        switch (value) {
            case 0:
                return MODE_ONE;
            case 1:
                return MODE_TWO;
            case 2:
                return MODE_THREE;
            case 3:
                return MODE_FOUR;
            default:
                // 0 marks any unmapped input, for example fromNumber(7) or fromNumber(-1);
                // ModeVerifier treats it as a rejection.
                return 0;
        }
    }

    public static bx verifier() {
        return ModeVerifier.INSTANCE;
    }

}
