package com.google.au.a.a.messages;

import com.google.ag.bx;

/**
 * Maps the numbers 0, 1 and 2 to the order codes 1, 2 and 3, and any other number to 0.
 * getVerifier exposes a checker based on that mapping.
 */
public final class SortOrderConstants {
    private static final int[] orderValues;
    public static final int orderOne;
    public static final int orderThree;
    /**
     * Initialized at declaration with a literal, so unlike orderOne and orderThree it is a
     * compile-time constant.
     */
    private static final int orderTwo = 2;

    static {
        orderOne = 1;
        orderThree = 3;
        orderValues = new int[]{orderOne, orderTwo, orderThree};
    }

    /**
     * Returns the code one higher for 0, 1 or 2, so numberOf(1) is 2. Any other input gives 0.
     */
    public static int numberOf(int number) {
        switch (number) {
            case 0:
                return orderOne;
            case 1:
                return orderTwo;
            case 2:
                return orderThree;
            default:
                return 0;
        }
    }

    public static bx getVerifier() {
        return SortOrderVerifier.verifierInstance;
    }
}
