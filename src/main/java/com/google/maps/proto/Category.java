/*
 * Category holds three int constants and forNumber, which maps the inputs 0 to 2 onto the values 1
 * to 3. It returns 0 for any other input.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class Category {

    private static final int CATEGORY_ONE;
    public static final int CATEGORY_TWO;
    public static final int CATEGORY_THREE;
    private static final int[] VALUES;

    static {
        CATEGORY_ONE = 1;
        CATEGORY_TWO = 2;
        CATEGORY_THREE = 3;

        VALUES = new int[]{CATEGORY_ONE, CATEGORY_TWO, CATEGORY_THREE};
    }

    /**
     * Returns OptionKindVerifier.INSTANCE, not a verifier defined in this file.
     */
    public static bx internalGetVerifier() {
        return OptionKindVerifier.INSTANCE;
    }

    /**
     * Each input maps to its value plus one: 0 gives 1, 1 gives 2 and 2 gives 3. Inputs such as -1
     * or 3 give 0, and callers can test for that.
     */
    public static int forNumber(int i) {
        int i2;
        switch (i) {
            case 0:
                i2 = CATEGORY_ONE;
                break;
            case 1:
                i2 = CATEGORY_TWO;
                break;
            case 2:
                i2 = CATEGORY_THREE;
                break;
            default:
                i2 = 0;
                break;
        }
        return i2;
    }
}
