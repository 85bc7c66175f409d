/*
 * Maps the inputs 0 through 6 to the int constants 1 through 7. It also offers a verifier that
 * accepts exactly those inputs. Only FIRST and SIXTH are public, but forNumber can return any of
 * the seven values.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class StatusKind {
    public static final int FIRST;
    private static final int SECOND;
    private static final int THIRD;
    private static final int FOURTH;
    private static final int FIFTH;
    public static final int SIXTH;
    private static final int SEVENTH;
    private static final int[] VALUES;

    static {
        FIRST = 1;
        SECOND = 2;
        THIRD = 3;
        FOURTH = 4;
        FIFTH = 5;
        SIXTH = 6;
        SEVENTH = 7;
        VALUES = new int[]{FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH};
    }

    /**
     * Returns the shared StatusKindVerifier singleton.
     */
    public static bx getVerifier() {
        return StatusKindVerifier.INSTANCE;
    }

    /**
     * Adds one to any input in 0..6: forNumber(5) returns SIXTH, which is 6, and forNumber(0)
     * returns FIRST, which is 1. Inputs such as 7 or -1 return 0, which no constant uses.
     */
    public static int forNumber(int i) {
        if (i == 0) {
            return FIRST;
        }
        if (i == 1) {
            return SECOND;
        }
        if (i == 2) {
            return THIRD;
        }
        if (i == 3) {
            return FOURTH;
        }
        if (i == 4) {
            return FIFTH;
        }
        if (i == 5) {
            return SIXTH;
        }
        if (i != 6) {
            return 0;
        }
        return SEVENTH;
    }
}
