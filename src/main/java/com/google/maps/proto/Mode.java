/*
 * Defines two mode constants, 1 and 2, and maps wire numbers onto them. It also hands out
 * ModeVerifier, which accepts a number only when mapCode gives a nonzero result.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class Mode {
    private static final int[] MODE_VALUES;
    public static final int MODE_TWO;
    public static final int MODE_ONE;

    static {
        MODE_ONE = 1;
        MODE_TWO = 2;
        MODE_VALUES = new int[]{MODE_ONE, MODE_TWO};
    }

    public static bx getVerifier() {
        return ModeVerifier.INSTANCE;
    }

    // Maps a wire number to its mode, or 0 when the number is unknown.
    public static int mapCode(int n) {
        // The wire number is one below the mode: mapCode(0) is 1 and mapCode(1) is 2, while
        // mapCode(2) or mapCode(-1) is 0.
        switch (n) {
            default: {
                n = 0;
                break;
            }
            case 0: {
                n = Mode.MODE_ONE;
                break;
            }
            case 1: {
                n = Mode.MODE_TWO;
            }
        }
        return n;
    }
}
