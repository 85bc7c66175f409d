/*
 * Maps the input numbers 0 through 4 to the int constants 1 through 5. It also exposes a verifier
 * that accepts exactly those inputs.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class CounterKind {
    public static final int FIRST;
    public static final int SECOND;
    public static final int THIRD;
    private static final int FOURTH;
    public static final int FIFTH;
    private static final int[] VALUES;

    static {
        FIRST = 1;
        SECOND = 2;
        THIRD = 3;
        FOURTH = 4;
        FIFTH = 5;
        VALUES = new int[]{FIRST, SECOND, THIRD, FOURTH, FIFTH};
    }

    /**
     * Returns the shared CounterKindVerifier, which Counters passes on inside its selector-3
     * array.
     */
    public static bx getVerifier() {
        return CounterKindVerifier.INSTANCE;
    }

    /**
     * Shifts each input up by one: forNumber(2) returns THIRD, which is 3. Any input outside 0..4,
     * such as 5 or -1, returns 0, a value no constant uses, so callers read 0 as unknown.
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
        if (i != 4) {
            return 0;
        }
        return FIFTH;
    }
}
