/*
 * Nine codes, each CODE_n equal to n for n from 1 to 9, with toIndex mapping a code to its 0-based
 * position in the static block's array.
 */
package com.google.android.apps.gmm.util.metrics;

public final class CodeTableTwo {
    public static final int CODE_1;
    public static final int CODE_2;
    public static final int CODE_3;
    public static final int CODE_4;
    public static final int CODE_5;
    public static final int CODE_6;
    public static final int CODE_7;
    public static final int CODE_8;
    public static final int CODE_9;

    static {
        CODE_1 = 1;
        CODE_2 = 2;
        CODE_3 = 3;
        CODE_4 = 4;
        CODE_5 = 5;
        CODE_6 = 6;
        CODE_7 = 7;
        CODE_8 = 8;
        CODE_9 = 9;
        int[] _items = new int[]{CODE_1, CODE_2, CODE_3, CODE_4, CODE_5, CODE_6, CODE_7, CODE_8, CODE_9};
    }

    /**
     * Code 0 throws a NullPointerException, 9 maps to 8, and values outside 1 to 9 are not
     * rejected.
     */
    public static int toIndex(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }
}
