/*
 * Turns a wire number into an int category code: forNumber adds one for inputs 0 through 7, giving
 * 1 through 8, and returns 0 for anything else. The codes are blank finals assigned in the static
 * block, and CATEGORY_VALUES holds them in a different order from their numbers.
 */
package com.google.maps.proto;

public final class Category2 {

    // Maps a wire number to its category, or 0 when unknown
    public static int forNumber(int mode) {
        int index;
        // Example: forNumber(3) returns CATEGORY_FOUR, which the static block sets to 4;
        // forNumber(-1) or forNumber(8) reach the default.
        switch (mode) {
            case 0:
                index = CATEGORY_ONE;
                break;
            case 1:
                index = CATEGORY_TWO;
                break;
            case 2:
                index = CATEGORY_THREE;
                break;
            case 3:
                index = CATEGORY_FOUR;
                break;
            case 4:
                index = CATEGORY_FIVE;
                break;
            case 5:
                index = CATEGORY_SIX;
                break;
            case 6:
                index = CATEGORY_SEVEN;
                break;
            case 7:
                index = CATEGORY_EIGHT;
                break;
            default:
                // 0 is not among the assigned codes, so callers can tell an unknown input from a
                // valid one.
                index = 0;
                break;
        }
        return index;
    }

    private static final int CATEGORY_TWO, CATEGORY_THREE, CATEGORY_SEVEN, CATEGORY_FOUR,
            CATEGORY_FIVE, CATEGORY_SIX, CATEGORY_EIGHT, CATEGORY_ONE;
    private static final int[] CATEGORY_VALUES;

    static {
        CATEGORY_ONE = 1;
        CATEGORY_TWO = 2;
        CATEGORY_THREE = 3;
        CATEGORY_FOUR = 4;
        CATEGORY_FIVE = 5;
        CATEGORY_SIX = 6;
        CATEGORY_SEVEN = 7;
        CATEGORY_EIGHT = 8;
        int[] enums = new int[] {
                CATEGORY_TWO,
                CATEGORY_THREE,
                CATEGORY_SEVEN,
                CATEGORY_FOUR,
                CATEGORY_FIVE,
                CATEGORY_SIX,
                CATEGORY_EIGHT,
                CATEGORY_ONE
        };
        CATEGORY_VALUES = enums;
    }
}
