/*
 * Defines level constants 1 through 5, LEVEL_ONE private and the rest public, and fills a private
 * five-entry array with them in ascending order during class initialization.
 */
package com.google.au.proto;

public final class PriorityLevels {
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_FIVE = 5;
    private static final int[] LEVELS;
    private static final int LEVEL_ONE = 1;

    static {
        int[] values = new int[5];
        values[0] = LEVEL_ONE;
        values[1] = LEVEL_TWO;
        values[2] = LEVEL_THREE;
        values[3] = LEVEL_FOUR;
        values[4] = LEVEL_FIVE;
        LEVELS = values;
    }
}
