/*
 * Modes defines three kind constants, 1, 2 and 3, and maps an index to one of them; ModesVerifier
 * judges ints by that same mapping.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bx;

public final class Modes {
    public static final int KIND_BASE;
    private static final int KIND_ALT;
    private static final int KIND_EXTRA;
    private static final int[] ALL_KINDS;

    static {
        int base = 1;
        KIND_BASE = base;
        int alt = 2;
        KIND_ALT = alt;
        int extra = 3;
        KIND_EXTRA = extra;
        ALL_KINDS = new int[]{base, alt, extra};
    }

    public static bx getVerifier() {
        return ModesVerifier.INSTANCE;
    }

    // Returns the constant for the given index, or 0 when there is none.
    public static int toValue(int i) {
        int value = 0;
        // Each accepted index maps to index plus one, so toValue(0) is 1 and toValue(2) is 3,
        // while toValue(3) or toValue(-1) falls through and returns 0.
        if (i == 0) {
            value = KIND_BASE;
        } else if (i == 1) {
            value = KIND_ALT;
        } else if (i == 2) {
            value = KIND_EXTRA;
        }
        return value;
    }
}
