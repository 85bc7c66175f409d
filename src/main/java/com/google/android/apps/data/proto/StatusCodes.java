/*
 * Maps the numbers 0, 1 and 2 to the state values 1, 2 and 3, returns 0 for any other number, and
 * exposes StatusCodesVerifier through getVerifier.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

public final class StatusCodes {
    public static final int STATE_1;
    private static final int STATE_2;
    private static final int STATE_3;
    private static final int[] STATES;

    static {
        STATE_1 = 1;
        STATE_2 = 2;
        STATE_3 = 3;
        STATES = new int[]{STATE_1, STATE_2, STATE_3};
    }

    public static bx getVerifier() {
        return StatusCodesVerifier.VERIFIER;
    }

    /**
     * For example, forNumber(2) returns STATE_3, which is 3, and forNumber(3) falls to the default
     * and returns 0.
     */
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return STATE_1;
            case 1:
                return STATE_2;
            case 2:
                return STATE_3;
            default:
                return 0;
        }
    }
}
