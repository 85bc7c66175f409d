/*
 * Declares four state constants numbered 1 to 4 and maps wire numbers 0 to 3 onto them, each one
 * higher; verifier hands out the shared ToggleStateVerifier.
 */
package com.google.archive.toggle.proto;

import com.google.ag.bx;

public final class ToggleState {
    private static final int STATE_OFF = 1;
    public static final int STATE_ON = 2;
    public static final int STATE_PENDING = 3;
    public static final int STATE_ERROR = 4;
    private static final int[] STATE_VALUES = {STATE_OFF, STATE_ON, STATE_PENDING, 4};

    public static bx verifier() {
        return ToggleStateVerifier.INSTANCE;
    }

    // Maps a wire number to its state constant; 0 means the number is unknown.
    public static int stateFromNumber(int number) {
        if (number == 0) {
            return STATE_OFF;
        }
        if (number == 1) {
            return STATE_ON;
        }
        if (number == 2) {
            return STATE_PENDING;
        }
        // Worked numbers: 2 gives 3 (STATE_PENDING), 3 gives 4, equal to STATE_ERROR, and 5 or -1
        // give 0.
        if (number != 3) {
            return 0;
        }
        return 4;
    }
}
