/*
 * Holds three kind constants and maps wire numbers to them, with a shared verifier for checking
 * numbers.
 */
package com.google.ah.messages;

import com.google.ag.bx;

public final class StatusCodes {
    public static final int KIND_FIRST = 1;
    public static final int KIND_SECOND = 2;
    private static final int KIND_THIRD = 3;
    private static final int[] KIND_VALUES = {KIND_FIRST, KIND_SECOND, KIND_THIRD};

    public static bx kindVerifier() {
        return StatusCodeVerifier.INSTANCE;
    }

    // Maps a wire number to its kind constant, or 0 when unknown.
    public static int forNumber(int value) {
        // Wire numbers sit one below the constants: forNumber(0) gives 1, forNumber(2) gives 3,
        // and forNumber(5) gives 0.
        switch (value) {
            case 0:
                return KIND_FIRST;
            case 1:
                return KIND_SECOND;
            case 2:
                return KIND_THIRD;
            default:
                return 0;
        }
    }
}
