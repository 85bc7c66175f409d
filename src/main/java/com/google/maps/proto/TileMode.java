/*
 * Defines three int mode constants, maps the numbers 0 to 2 onto them and supplies the shared
 * TileModeVerifier built on that mapping.
 */
package com.google.maps.proto;

public final class TileMode {
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;
    public static final int MODE_TERTIARY = 3;
    private static final int[] VALUES = new int[] { MODE_PRIMARY, MODE_SECONDARY, MODE_TERTIARY };

    public static com.google.ag.bx verifier() {
        return TileModeVerifier.INSTANCE;
    }

    /**
     * Offset by one: 0 gives MODE_PRIMARY (1) and 2 gives MODE_TERTIARY (3); any other input, such
     * as 3, gives 0, which TileModeVerifier rejects.
     */
    public static int modeForNumber(int number) {
        int mode;
        switch (number) {
            case 0:
                mode = MODE_PRIMARY;
                break;
            case 1:
                mode = MODE_SECONDARY;
                break;
            case 2:
                mode = MODE_TERTIARY;
                break;
            default:
                mode = 0;
                break;
        }
        return mode;
    }
}
