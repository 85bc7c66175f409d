/*
 * Defines four int type codes, 1 to 4, and maps inputs 0 to 3 onto them. getVerifier hands out the
 * same known-or-unknown check as a bx.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TypeCodes {
    public static final int FIRST;
    public static final int SECOND;
    private static final int THIRD;
    public static final int FOURTH;
    private static final int[] VALUES;

    static {
        // Assigned here rather than at declaration, so these are not compile-time constants and
        // other classes read them at run time.
        FIRST = 1;
        SECOND = 2;
        THIRD = 3;
        FOURTH = 4;
        VALUES = new int[]{FIRST, SECOND, THIRD, FOURTH};
    }

    public static bx getVerifier() {
        return TypeCodeValidator.INSTANCE;
    }

    // Maps a wire value to its type code; 0 when the value is unknown.
    public static int forNumber(int i) {
        // Example: forNumber(2) returns THIRD, which is 3, while forNumber(4) or forNumber(-1)
        // returns 0.
        switch (i) {
            case 0:
                return FIRST;
            case 1:
                return SECOND;
            case 2:
                return THIRD;
            case 3:
                return FOURTH;
            default:
                return 0;
        }
    }
}
