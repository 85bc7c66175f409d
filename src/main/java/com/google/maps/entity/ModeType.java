/*
 * Defines three int mode constants, 1 through 3, and forNumber, which maps a zero-based index onto
 * them for ModeTypeVerifier.
 */
package com.google.maps.entity;

public final class ModeType {

    private static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    private static final int MODE_3 = 3;
    private static final int[] MODES = {MODE_1, MODE_2, MODE_3};

    public static com.google.ag.bx internalVerifier() {
        return ModeTypeVerifier.INSTANCE;
    }

    // Maps a zero-based index to its constant, or 0 if there is none.
    public static int forNumber(final int value) {
        // Index 0, 1 or 2 returns 1, 2 or 3; any other value, such as 3, returns 0.
        switch (value) {
            case 0:
                return MODE_1;
            case 1:
                return MODE_2;
            case 2:
                return MODE_3;
            default:
                return 0;
        }
    }

}
