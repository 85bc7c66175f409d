/*
 * Names the integers 1 to 8 as public static fields. They are assigned in a static initialiser
 * rather than at their declarations, so they are not compile-time constants, and readers load them
 * from this class at run time.
 */
package com.google.android.apps.gmm.directions;

public final class TravelModeConstants {
    public static final int ONE;
    public static final int TWO;
    public static final int THREE;
    public static final int FOUR;
    public static final int FIVE;
    public static final int SIX;
    public static final int SEVEN;
    public static final int EIGHT;

    static {
        ONE = 1;
        TWO = 2;
        THREE = 3;
        FOUR = 4;
        FIVE = 5;
        SIX = 6;
        SEVEN = 7;
        EIGHT = 8;
        int[] values = {1, 2, 3, 4, 5, 6, 7, 8};
    }
}
