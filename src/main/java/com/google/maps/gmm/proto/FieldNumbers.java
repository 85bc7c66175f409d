/*
 * Converts indexes to numbers with a fixed switch; the VALUES array holds the same twelve results
 * that the switch can return.
 */
package com.google.maps.gmm.proto;

public final class FieldNumbers {
    private static final int[] VALUES = new int[]{3, 4, 6, 7, 11, 13, 14, 15, 16, 17, 18, 1};

    // Maps a zero-based index to its value; unknown indexes give 0.
    public static int toFieldNumber(int number) {
        // Each listed case returns number plus one, so 5 gives 6 and 17 gives 18. Gaps such as 1,
        // 4, 7 or 11 fall through to 0.
        switch (number) {
            case 0:
                return 1;
            case 2:
                return 3;
            case 3:
                return 4;
            case 5:
                return 6;
            case 6:
                return 7;
            case 10:
                return 11;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 15:
                return 16;
            case 16:
                return 17;
            case 17:
                return 18;
            default:
                return 0;
        }
    }
}
