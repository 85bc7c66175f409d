/*
 * All 25 codes from 1 to 25 are public here, each CODE_n equal to n, and toIndex turns a code into
 * its 0-based position.
 */
package com.google.android.apps.gmm.util.metrics;

public final class CodeTableThree {
    /**
     * Assigned in the static block rather than inline, so these are not compile-time constants:
     * callers read them at run time, which initializes this class, and the values are not copied
     * into other classes.
     */
    public static final int CODE_1;
    public static final int CODE_2;
    public static final int CODE_3;
    public static final int CODE_4;
    public static final int CODE_5;
    public static final int CODE_6;
    public static final int CODE_7;
    public static final int CODE_8;
    public static final int CODE_9;
    public static final int CODE_10;
    public static final int CODE_11;
    public static final int CODE_12;
    public static final int CODE_13;
    public static final int CODE_14;
    public static final int CODE_15;
    public static final int CODE_16;
    public static final int CODE_17;
    public static final int CODE_18;
    public static final int CODE_19;
    public static final int CODE_20;
    public static final int CODE_21;
    public static final int CODE_22;
    public static final int CODE_23;
    public static final int CODE_24;
    public static final int CODE_25;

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
        CODE_10 = 10;
        CODE_11 = 11;
        CODE_12 = 12;
        CODE_13 = 13;
        CODE_14 = 14;
        CODE_15 = 15;
        CODE_16 = 16;
        CODE_17 = 17;
        CODE_18 = 18;
        CODE_19 = 19;
        CODE_20 = 20;
        CODE_21 = 21;
        CODE_22 = 22;
        CODE_23 = 23;
        CODE_24 = 24;
        CODE_25 = 25;
        // Holds the codes in ascending order, so each code's position equals toIndex(code); for
        // example, CODE_1 is at 0 and CODE_25 is at 24.
        int[] _items = new int[]{CODE_1, CODE_2, CODE_3, CODE_4, CODE_5, CODE_6, CODE_7, CODE_8, CODE_9, CODE_10, CODE_11, CODE_12, CODE_13, CODE_14, CODE_15, CODE_16, CODE_17, CODE_18, CODE_19, CODE_20, CODE_21, CODE_22, CODE_23, CODE_24, CODE_25};
    }

    /**
     * Code 0 makes throw null raise a NullPointerException; any other value, even a negative one
     * or one above 25, just returns one less, so -2 gives -3.
     */
    public static int toIndex(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }
}
