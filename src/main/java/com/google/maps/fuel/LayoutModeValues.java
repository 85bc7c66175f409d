/*
 * Maps zero-based positions 0 to 4 onto layout mode numbers 1 to 5, and returns the enum verifier
 * built on that mapping.
 */
package com.google.maps.fuel;

import com.google.protobuf.Internal;

public final class LayoutModeValues {
    private static final int[] modeValues;
    public static final int MODE_NARROW = 3;
    public static final int MODE_WIDE = 5;

    static {
        // Positions 0 to 4 hold 1 to 5, the same pairs that getMode returns.
        modeValues = new int[]{1, 2, 3, 4, MODE_WIDE};
    }

    public static Internal.EnumVerifier getVerifier() {
        return LayoutModeVerifier.INSTANCE;
    }

    // Maps a zero-based position to its mode value, or 0 when out of range.
    public static int getMode(final int mode) {
        // Example: getMode(2) gives 3 (MODE_NARROW) and getMode(4) gives 5 (MODE_WIDE), while
        // getMode(5) or getMode(-1) gives 0.
        int mode2 = 0;
        switch (mode) {
            default: {
                mode2 = 0;
                break;
            }
            case 0: {
                mode2 = 1;
                break;
            }
            case 1: {
                mode2 = 2;
                break;
            }
            case 2: {
                mode2 = LayoutModeValues.MODE_NARROW;
                break;
            }
            case 3: {
                mode2 = 4;
                break;
            }
            case 4: {
                mode2 = LayoutModeValues.MODE_WIDE;
                break;
            }
        }

        return mode2;
    }
}
