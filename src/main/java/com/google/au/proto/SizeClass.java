/*
 * Defines size-class numbers 1 through 5 and maps a zero-based index to them. sizeFromIndex
 * returns 0 for any index it does not know, and validator returns SizeClassVerifier, which treats
 * that 0 as rejection.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class SizeClass {
    private static final int[] VALUES = {1, 2, 3, 4, 5};
    private static final int SIZE_SMALL = 1;
    public static final int SIZE_MEDIUM = 2;
    public static final int SIZE_LARGE = 3;
    public static final int SIZE_XLARGE = 4;
    public static final int SIZE_FULL = 5;

    public static bx validator() {
        return SizeClassVerifier.INSTANCE;
    }

    /**
     * Adds one for indices 0 to 4, so 0 gives 1 and 4 gives SIZE_FULL (5); any other index, such
     * as 5 or -1, gives 0.
     */
    public static int sizeFromIndex(int sizeIndex) {
        int sizeClass;
        switch (sizeIndex) {
            case 0:
                sizeClass = SIZE_SMALL;
                break;
            case 1:
                sizeClass = SIZE_MEDIUM;
                break;
            case 2:
                sizeClass = SIZE_LARGE;
                break;
            case 3:
                sizeClass = SIZE_XLARGE;
                break;
            case 4:
                sizeClass = SIZE_FULL;
                break;
            default:
                sizeClass = 0;
                break;
        }
        return sizeClass;
    }
}
