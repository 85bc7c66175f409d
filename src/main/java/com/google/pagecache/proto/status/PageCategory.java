/*
 * Maps zero-based wire numbers onto fifteen int constants that run from 1 to 15, and hands out a
 * shared bx verifier that accepts exactly the numbers forNumber recognises. Only some constants
 * are public, but the private ones can still be returned by forNumber. VALUES lists all fifteen in
 * ascending order.
 */
package com.google.pagecache.proto.status;

import com.google.ag.bx;

public final class PageCategory {
    /**
     * Each constant is one more than the wire number that maps to it, which keeps 0 free as
     * forNumber's not-found result.
     */
    public static final int CATEGORY_1 = 1;
    private static final int CATEGORY_2 = 2;
    private static final int CATEGORY_3 = 3;
    public static final int CATEGORY_4 = 4;
    public static final int CATEGORY_5 = 5;
    public static final int CATEGORY_6 = 6;
    public static final int CATEGORY_7 = 7;
    private static final int CATEGORY_8 = 8;
    private static final int CATEGORY_9 = 9;
    public static final int CATEGORY_10 = 10;
    private static final int CATEGORY_11 = 11;
    private static final int CATEGORY_12 = 12;
    private static final int CATEGORY_13 = 13;
    public static final int CATEGORY_14 = 14;
    public static final int CATEGORY_15 = 15;
    private static final int[] VALUES = {CATEGORY_1, CATEGORY_2, CATEGORY_3, CATEGORY_4, CATEGORY_5, CATEGORY_6, CATEGORY_7, CATEGORY_8, CATEGORY_9, CATEGORY_10, CATEGORY_11, CATEGORY_12, CATEGORY_13, CATEGORY_14, CATEGORY_15};

    /**
     * Returns the single PageCategoryVerifier instance rather than a new object on each call.
     */
    public static bx verifier() {
        return PageCategoryVerifier.INSTANCE;
    }

    // Wire numbers start at 0, the constants at 1; 0 means an unknown number.
    public static int forNumber(int value) {
        // e.g. forNumber(0) gives CATEGORY_1, which is 1, and forNumber(14) gives CATEGORY_15,
        // which is 15; 15, -1 or any other value falls to the default and yields 0.
        switch (value) {
            case 0:
                return CATEGORY_1;
            case 1:
                return CATEGORY_2;
            case 2:
                return CATEGORY_3;
            case 3:
                return CATEGORY_4;
            case 4:
                return CATEGORY_5;
            case 5:
                return CATEGORY_6;
            case 6:
                return CATEGORY_7;
            case 7:
                return CATEGORY_8;
            case 8:
                return CATEGORY_9;
            case 9:
                return CATEGORY_10;
            case 10:
                return CATEGORY_11;
            case 11:
                return CATEGORY_12;
            case 12:
                return CATEGORY_13;
            case 13:
                return CATEGORY_14;
            case 14:
                return CATEGORY_15;
            default:
                return 0;
        }
    }
}
