/*
 * Defines eight int flag constants, 1 through 8, and forNumber, which maps a zero-based index onto
 * them. DisplayFlagVerifier uses forNumber's zero result to reject ints, and DisplayOptions places
 * that verifier in the object array it builds for case 3 of its method a.
 */
package com.google.maps.entity;

public final class DisplayFlag {

    private static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    private static final int FLAG_3 = 3;
    public static final int FLAG_4 = 4;
    public static final int FLAG_5 = 5;
    public static final int FLAG_6 = 6;
    public static final int FLAG_7 = 7;
    public static final int FLAG_8 = 8;
    private static final int[] FLAGS = {FLAG_1, FLAG_2, FLAG_3, FLAG_4, FLAG_5, FLAG_6, FLAG_7, FLAG_8};

    /**
     * Returns the one shared DisplayFlagVerifier instance rather than creating a new one per call.
     */
    public static com.google.ag.bx internalVerifier() {
        return DisplayFlagVerifier.INSTANCE;
    }

    // Maps a zero-based index to its constant, or 0 if there is none.
    public static int forNumber(final int value) {
        // Index n from 0 to 7 returns n + 1, so forNumber(7) is 8; any other value, including 8
        // itself, returns 0, which the verifier reads as rejection.
        switch (value) {
            case 0:
                return FLAG_1;
            case 1:
                return FLAG_2;
            case 2:
                return FLAG_3;
            case 3:
                return FLAG_4;
            case 4:
                return FLAG_5;
            case 5:
                return FLAG_6;
            case 6:
                return FLAG_7;
            case 7:
                return FLAG_8;
            default:
                return 0;
        }
    }

}
