/*
 * Maps the inputs 0 through 2 to the constants 1 through 3. It also exposes a verifier that
 * accepts exactly those inputs.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class LevelKind {
    public static final int FIRST;
    private static final int SECOND;
    public static final int THIRD;
    private static final int[] VALUES;

    static {
        FIRST = 1;
        SECOND = 2;
        THIRD = 3;
        VALUES = new int[]{FIRST, SECOND, THIRD};
    }

    public static bx getVerifier() {
        return LevelKindVerifier.INSTANCE;
    }

    /**
     * Shifts up by one: forNumber(1) returns SECOND, which is 2. Inputs such as 3 or -1 return 0,
     * which no constant uses.
     */
    public static int forNumber(int i) {
        if (i == 0) {
            return FIRST;
        }
        if (i == 1) {
            return SECOND;
        }
        if (i != 2) {
            return 0;
        }
        return THIRD;
    }
}
