/*
 * Lists eleven category constants, 1 to 11, and maps zero-based numbers onto them; verifier()
 * exposes CategoryVerifier, which AudioRequest and Profile pass to their du.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

public final class Category {
    public static final int CATEGORY_1 = 1;
    public static final int CATEGORY_2 = 2;
    public static final int CATEGORY_3 = 3;
    public static final int CATEGORY_4 = 4;
    public static final int CATEGORY_5 = 5;
    public static final int CATEGORY_6 = 6;
    public static final int CATEGORY_7 = 7;
    public static final int CATEGORY_8 = 8;
    public static final int CATEGORY_9 = 9;
    public static final int CATEGORY_10 = 10;
    public static final int CATEGORY_11 = 11;
    private static final int[] CATEGORY_VALUES = new int[] {CATEGORY_1, CATEGORY_2, CATEGORY_3,
            CATEGORY_4, CATEGORY_5, CATEGORY_6,
            CATEGORY_7, CATEGORY_8, CATEGORY_9,
            CATEGORY_10, CATEGORY_11,};

    /**
     * Returns the same CategoryVerifier object on every call.
     */
    public static bx verifier() {
        return CategoryVerifier.INSTANCE;
    }

    /**
     * Shifts the number up by one: forNumber(0) gives CATEGORY_1 (1) and forNumber(10) gives
     * CATEGORY_11 (11). Anything outside 0 to 10, negatives included, gives 0, which no constant
     * uses and CategoryVerifier treats as rejection.
     */
    public static int forNumber(int number) {
        switch (number) {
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
            default:
                return 0;
        }
    }
}
