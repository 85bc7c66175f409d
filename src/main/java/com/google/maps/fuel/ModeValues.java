/*
 * Translates incoming numbers 0 to 6 into the constants 1 to 7, and returns the same verifier
 * object on every call; that verifier is built on this translation.
 */
package com.google.maps.fuel;

public final class ModeValues {
    public static final int MODE_2 = 2;
    private static final int MODE_1 = 1;
    private static final int MODE_3 = 3;
    private static final int MODE_4 = 4;
    private static final int MODE_5 = 5;
    private static final int MODE_6 = 6;
    private static final int MODE_7 = 7;
    private static final int[] VALUES = {MODE_1, MODE_2, MODE_3, MODE_4, MODE_5, MODE_6, MODE_7};

    public static com.google.ag.bx verifier() {
        return ModeValuesVerifier.INSTANCE;
    }

    // Maps a wire number to its value; 0 means unknown.
    public static int forNumber(int value) {
        // Each accepted input comes back one higher: 3 gives MODE_4, which is 4, while 7 or -1
        // fall to default and give 0, a value no constant uses.
        switch (value) {
            case 0:
                return MODE_1;
            case 1:
                return MODE_2;
            case 2:
                return MODE_3;
            case 3:
                return MODE_4;
            case 4:
                return MODE_5;
            case 5:
                return MODE_6;
            case 6:
                return MODE_7;
            default:
                return 0;
        }
    }
}
