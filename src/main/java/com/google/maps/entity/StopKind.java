/*
 * Maps input numbers 0 to 2 onto STOP_A to STOP_C, valued 1 to 3, and 0 otherwise. getVerifier
 * supplies StopKindVerifier, which accepts the inputs with a non-zero result.
 */
package com.google.maps.entity;

import com.google.ag.bx;

public final class StopKind {



    private static final int STOP_A;
    private static final int STOP_B;
    public static final int STOP_C;
    private static final int[] VALUES;

    static {
        STOP_A = 1;
        STOP_B = 2;
        STOP_C = 3;
        VALUES = new int[] {STOP_A, STOP_B, STOP_C};
    }

    public static bx getVerifier() {
        return StopKindVerifier.INSTANCE;
    }

    public static int forNumber(int number) {
        int result;

        switch (number) {
            case 0:
                result = STOP_A;
                break;
            case 1:
                result = STOP_B;
                break;
            case 2:
                result = STOP_C;
                break;
            default:
                // Inputs outside 0 to 2, such as 3, return 0, matching no constant.
                result = 0;
                break;
        }
        return result;
    }
}
