/*
 * Holds six int constants numbered 1 through 6 and a lookup, forNumber, that turns a zero-based
 * index into the matching constant and returns 0 for any index outside 0 to 5. getVerifier hands
 * out the shared CategoryVerifier2, whose check is built on that same lookup.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class Category {
    public static final int CATEGORY_ONE = 1;
    private static final int CATEGORY_THREE = 3;
    public static final int CATEGORY_TWO = 2;
    private static final int CATEGORY_FOUR = 4;
    private static final int CATEGORY_FIVE = 5;
    private static final int CATEGORY_SIX = 6;
    /**
     * Lists the six constants in index order, so VALUES[k] equals forNumber(k) for k from 0 to 5.
     */
    private static final int[] VALUES = {
            CATEGORY_ONE,
            CATEGORY_TWO,
            CATEGORY_THREE,
            CATEGORY_FOUR,
            CATEGORY_FIVE,
            CATEGORY_SIX,
    };

    public static bx getVerifier() {
        return CategoryVerifier2.INSTANCE;
    }

    // Maps a zero-based index to its value; 0 when out of range.
    public static int forNumber(int i) {
        if (i == 0) {
            return CATEGORY_ONE;
        }
        if (i == 1) {
            return CATEGORY_TWO;
        }
        if (i == 2) {
            return CATEGORY_THREE;
        }
        if (i == 3) {
            return CATEGORY_FOUR;
        }
        if (i == 4) {
            return CATEGORY_FIVE;
        }
        // Indexes 0 to 4 have already returned above, so only 5 reaches CATEGORY_SIX; negatives
        // and 6 or more give 0.
        if (i != 5) {
            return 0;
        }
        return CATEGORY_SIX;
    }
}
