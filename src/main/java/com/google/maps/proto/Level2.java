/*
 * Holds three private level constants and maps the numbers 0 to 2 onto them, returning 0 for any
 * other number.
 */
package com.google.maps.proto;

public final class Level2 {
    private static final int LEVEL_TWO = 2;
    private static final int LEVEL_THREE = 3;
    private static final int LEVEL_ONE = 1;
    private static final int[] VALUES = new int[] { LEVEL_TWO, LEVEL_THREE, LEVEL_ONE };

    /**
     * The constants are declared out of order, but the mapping is plain: 0 gives LEVEL_ONE (1), 1
     * gives LEVEL_TWO (2), 2 gives LEVEL_THREE (3), and 3 falls to 0.
     */
    public static int levelForNumber(int number) {
        int level;
        switch (number) {
            case 0:
                level = Level2.LEVEL_ONE;
                break;
            case 1:
                level = LEVEL_TWO;
                break;
            case 2:
                level = LEVEL_THREE;
                break;
            default:
                level = 0;
                break;
        }
        return level;
    }
}
