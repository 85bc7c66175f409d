/*
 * Holds six modes, 1 through 6, and maps wire numbers 0 through 5 onto them by adding one, giving
 * 0 for any other number. YES equals forNumber(1), and NO equals forNumber(3).
 */
package com.google.maps.fuel;

public final class TravelMode {
    private static final int MODE_1;
    public static final int MODE_2;
    private static final int MODE_3;
    public static final int MODE_4;
    private static final int MODE_5;
    private static final int MODE_6;
    private static final int[] MODE_VALUES;
    // The two public modes, in the order callers build their answers.
    public static final int YES = 2;
    public static final int NO = 4;

    public static com.google.ag.bx getVerifier() {
        return TravelModeVerifier.INSTANCE;
    }

    // Maps a wire number to its mode value, or 0 when unknown.
    public static int forNumber(int i) {
        if (i == 0) {
            return MODE_1;
        }
        if (i == 1) {
            return MODE_2;
        }
        if (i == 2) {
            return MODE_3;
        }
        if (i == 3) {
            return MODE_4;
        }
        if (i == 4) {
            return MODE_5;
        }
        // Any number other than 5 that gets this far, including negatives and numbers of 6 or
        // more, is unknown and gives 0.
        if (i != 5) {
            return 0;
        }
        return MODE_6;
    }

    static {
        MODE_1 = 1;
        MODE_2 = 2;
        MODE_3 = 3;
        MODE_4 = 4;
        MODE_5 = 5;
        MODE_6 = 6;
        // Index n holds the mode for wire number n.
        MODE_VALUES = new int[]{MODE_1, MODE_2, MODE_3, MODE_4, MODE_5, MODE_6};
    }
}
