/*
 * Translates a small set of numbers into MODE_ constants.
 */
package com.google.maps.entity;

public final class ModeMapper {
    private static final int MODE_THREE = 3;
    private static final int MODE_FOUR = 4;
    private static final int MODE_ONE = 1;

    private static final int[] MODES = new int[] {
        MODE_THREE, MODE_FOUR, MODE_ONE
    };

    /**
     * Only 0, 2 and 3 are known: 0 gives 1, 2 gives 3 and 3 gives 4, while 1 and any other input
     * give 0.
     */
    public static int forNumber(int value) {
        int result = 0;
        switch (value) {
            case 0: result = MODE_ONE; break;
            case 2: result = MODE_THREE; break;
            case 3: result = MODE_FOUR; break;
            default: result = 0; break;
        }
        return result;
    }
}
