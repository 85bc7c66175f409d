/*
 * Names five mode constants, 1 to 5, and maps wire numbers 0 to 4 onto them by adding one.
 * getValidator returns the single ModeValidator, which Trip places in its request-3 array.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

public final class Mode {

    public static final int
            MODE_ONE = 1;
    public static final int
            MODE_TWO = 2;
    public static final int
            MODE_THREE = 3;
    public static final int
            MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    private static final int[] MODE_VALUES = new int[]{MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR, MODE_FIVE};

    public static bx getValidator() {
        return ModeValidator.INSTANCE;
    }

    // Maps a wire number to its mode; 0 when the number is unknown.
    public static int modeForNumber(int number) {
        // Stays 0 for numbers with no case, such as 5 or -1, and ModeValidator rejects those;
        // modeForNumber(4) returns MODE_FIVE.
        int mode = 0;
        switch (number) {
            case 0: {

                mode = Mode.MODE_ONE;
                break;

            }
            case 1: {

                mode = 2;
                break;

            }
            case 2: {

                mode = 3;
                break;

            }
            case 3: {

                mode = 4;
                break;

            }
            case 4: {

                mode = 5;
                break;

            }
        }

        return mode;
    }
}
