/*
 * Names the integers one through five as public constants and gathers the same five values, in
 * ascending order, into a private array.
 */
package com.google.android.apps.gmm.review.api;

public final class ReviewConstants {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_FIVE = 5;

    private static final int[] AVAILABLE_VALUES = {
            VALUE_ONE,
            VALUE_TWO,
            VALUE_THREE,
            VALUE_FOUR,
            VALUE_FIVE,
    };

}
