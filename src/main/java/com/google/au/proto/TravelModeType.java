/*
 * Defines five travel mode constants as the ints 1 to 5, leaving 0 free to signal an unknown wire
 * number; fromNumber converts, and TravelModeTypeVerifier checks through it.
 */
package com.google.au.proto;

public final class TravelModeType {
    private static final int MODE_NONE = 1;
    public static final int MODE_WALK = 2;
    public static final int MODE_BIKE = 3;
    public static final int MODE_DRIVE = 4;
    public static final int MODE_TRANSIT = 5;
    private static final int[] MODE_VALUES = {MODE_NONE, MODE_WALK, MODE_BIKE, MODE_DRIVE, MODE_TRANSIT};

    public static com.google.ag.bx getVerifier() {
        return TravelModeTypeVerifier.INSTANCE;
    }

    // Maps a wire number to its constant; 0 means the number is unknown.
    public static int fromNumber(int i) {
        // Each wire number maps to itself plus one, e.g. 3 gives MODE_DRIVE (4); numbers outside 0
        // to 4 give 0.
        switch (i) {
            case 0:
                return TravelModeType.MODE_NONE;
            case 1:
                return TravelModeType.MODE_WALK;
            case 2:
                return TravelModeType.MODE_BIKE;
            case 3:
                return TravelModeType.MODE_DRIVE;
            case 4:
                return TravelModeType.MODE_TRANSIT;
            default:
                return 0;
        }
    }
}
