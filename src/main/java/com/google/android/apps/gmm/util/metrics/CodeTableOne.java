/*
 * Integer codes 1 through 25 with toIndex mapping a code to its 0-based position; each CODE_n
 * equals n, and the five values absent from the public set are kept in private constants.
 */
package com.google.android.apps.gmm.util.metrics;

public final class CodeTableOne {
    /**
     * Assigned in the static block rather than at declaration, these are not compile-time
     * constants, so other classes read them at run time, which triggers this class's
     * initialization, instead of inlining the values.
     */
    public static final int CODE_2;
    public static final int CODE_4;
    public static final int CODE_5;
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
    public static final int CODE_18;
    public static final int CODE_19;
    public static final int CODE_20;
    public static final int CODE_21;
    public static final int CODE_22;
    public static final int CODE_23;
    public static final int CODE_25;
    /**
     * These private values fill the gaps 1, 3, 6, 17 and 24, so the codes run without holes from 1
     * to 25.
     */
    private static final int X_4SQARE_SOCIAL_JSON_ERROR = 1;
    private static final int X_4SQARE_SOCIAL_LOCATION_ERROR = 3;
    private static final int X_4SQARE_SOCIAL_PLACEPAGE_ERROR = 6;
    private static final int X_4SQARE_SOCIAL_PLAY_IN_BACKGROUND = 17;
    private static final int X_4SQARE_SOCIAL_PLAY_WHILE_DRIVING = 24;

    static {
        CODE_2 = 2;
        CODE_4 = 4;
        CODE_5 = 5;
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
        CODE_18 = 18;
        CODE_19 = 19;
        CODE_20 = 20;
        CODE_21 = 21;
        CODE_22 = 22;
        CODE_23 = 23;
        CODE_25 = 25;
        // Lists all 25 codes in ascending order, so a code's position here is toIndex(code); for
        // example, CODE_7 sits at index 6.
        int[] _items = new int[]{X_4SQARE_SOCIAL_JSON_ERROR, CODE_2, X_4SQARE_SOCIAL_LOCATION_ERROR, CODE_4, CODE_5, X_4SQARE_SOCIAL_PLACEPAGE_ERROR, CODE_7, CODE_8, CODE_9, CODE_10, CODE_11, CODE_12, CODE_13, CODE_14, CODE_15, CODE_16, X_4SQARE_SOCIAL_PLAY_IN_BACKGROUND, CODE_18, CODE_19, CODE_20, CODE_21, CODE_22, CODE_23, X_4SQARE_SOCIAL_PLAY_WHILE_DRIVING, CODE_25};
    }

    /**
     * Subtracts one with no upper bound check: toIndex(25) is 24 and toIndex(30) is 29, while 0
     * makes throw null raise a NullPointerException.
     */
    public static int toIndex(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }
}
