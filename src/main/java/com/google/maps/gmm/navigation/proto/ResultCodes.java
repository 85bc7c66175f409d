/*
 * ResultCodes holds three int codes, 10, 11 and 1, and maps an index to one of them; unlike Modes,
 * it offers no verifier.
 */
package com.google.maps.gmm.navigation.proto;

public final class ResultCodes {
    private static final int CODE_ELEVEN;
    private static final int CODE_ONE;
    private static final int CODE_TEN;
    private static final int[] ALL_CODES;

    static {
        int ten = 10;
        CODE_TEN = ten;
        int eleven = 11;
        CODE_ELEVEN = eleven;
        int one = 1;
        CODE_ONE = one;
        ALL_CODES = new int[]{ten, eleven, one};
    }

    // Returns the constant for the given index, or 0 when there is none.
    public static int toValue(int n) {
        int i = 0;
        // Each accepted index maps to index plus one, so 0 gives 1, 9 gives 10 and 10 gives 11,
        // while any other n, such as 5, returns 0.
        if (n == 0) {
            i = CODE_ONE;
        } else if (n == 9) {
            i = CODE_TEN;
        } else if (n == 10) {
            i = CODE_ELEVEN;
        }
        return i;
    }
}
