/*
 * Maps wire numbers 0 and 1 to mode codes 1 and 2 and everything else to 0, and hands out
 * TravelModeVerifier4's instance, which Duration's message info uses.
 */
package com.google.maps.proto;

public final class TravelMode2 {

    // Maps a wire number to its mode, or 0 when unknown
    public static int forNumber(int value) {
        int mode;
        switch (value) {
            case 0:
                mode = MODE_FIRST;
                break;
            case 1:
                mode = MODE_SECOND;
                break;
            default:
                // 0 is not a mode code, so it marks unknown input; for example forNumber(2)
                // returns 0.
                mode = 0;
                break;
        }
        return mode;
    }

    public static final int MODE_FIRST;
    private static final int MODE_SECOND;
    private static final int[] MODE_VALUES;

    public static com.google.ag.bx getVerifier() {
        return TravelModeVerifier4.INSTANCE;
    }

    static {
        MODE_FIRST = 1;
        MODE_SECOND = 2;
        int[] values = new int[] {
                MODE_FIRST,
                MODE_SECOND
        };
        MODE_VALUES = values;
    }
}
