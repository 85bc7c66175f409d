/*
 * Maps zero-based numbers onto the seven TYPE_ constants and supplies the shared verifier that
 * checks them.
 */
package com.google.maps.entity;

public final class ColorScheme {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;

    private static final int[] VALUES = new int[] {TYPE_ONE, TYPE_TWO, TYPE_THREE, TYPE_FOUR, TYPE_FIVE, TYPE_SIX, TYPE_SEVEN};

    /**
     * Returns the same single ColorSchemeVerifier instance on every call.
     */
    public static com.google.ag.bx getVerifier() {
        return ColorSchemeVerifier.INSTANCE;
    }

    /**
     * Shifts 0 through 6 up by one, so forNumber(3) returns TYPE_FOUR, which is 4. Any other
     * input, such as 7 or -1, returns 0, which no constant uses.
     */
    public static int forNumber(int value) {
        int result = 0;
        switch (value) {
            case 0: result = TYPE_ONE; break;
            case 1: result = TYPE_TWO; break;
            case 2: result = TYPE_THREE; break;
            case 3: result = TYPE_FOUR; break;
            case 4: result = TYPE_FIVE; break;
            case 5: result = TYPE_SIX; break;
            case 6: result = TYPE_SEVEN; break;
            default: result = 0; break;
        }

        return result;
    }
}
