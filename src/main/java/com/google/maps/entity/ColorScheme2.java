/*
 * Defines four int option constants, 1 through 4, and forNumber, which maps a zero-based index
 * onto them; ColorSchemeVerifier2 calls forNumber to accept or reject an int.
 */
package com.google.maps.entity;

public final class ColorScheme2 {

    private static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_3 = 3;
    public static final int OPTION_4 = 4;
    private static final int[] OPTIONS = {OPTION_1, OPTION_2, OPTION_3, OPTION_4};

    public static com.google.ag.bx internalVerifier() {
        return ColorSchemeVerifier2.INSTANCE;
    }

    // Maps a zero-based index to its constant, or 0 if there is none.
    public static int forNumber(final int value) {
        // Index n from 0 to 3 yields n + 1, so forNumber(2) returns 3, while 4, negative values
        // and anything larger fall to 0, which no constant here uses.
        switch (value) {
            case 0:
                return OPTION_1;
            case 1:
                return OPTION_2;
            case 2:
                return OPTION_3;
            case 3:
                return OPTION_4;
            default:
                return 0;
        }
    }

}
