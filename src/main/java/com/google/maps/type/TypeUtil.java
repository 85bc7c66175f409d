/*
 * Maps wire numbers 0 to 2 onto the type constants, and exposes TypeVerifier, whose check depends
 * on forNumber's 0 result.
 */
package com.google.maps.type;

import com.google.ag.bx;

public final class TypeUtil {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int[] TYPES = {TYPE_ONE, TYPE_TWO, TYPE_THREE};

    public static bx getVerifier() {
        return TypeVerifier.VERIFIER;
    }

    // Returns 0 for numbers without a type.
    public static int forNumber(int i) {
        // Each valid input maps one higher: 0 to 1, 1 to 2, 2 to 3, while 3 or -1 fall to 0, which
        // no type constant uses.
        if (i == 0) {
            return TYPE_ONE;
        }
        if (i == 1) {
            return TYPE_TWO;
        }
        if (i != 2) {
            return 0;
        }
        return TYPE_THREE;
    }
}
