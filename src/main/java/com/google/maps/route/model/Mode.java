/*
 * Mode maps wire numbers 0, 1 and 2 to constants 1, 2 and 3, and getVerifier returns
 * ModeVerifier's shared instance.
 */
package com.google.maps.route.model;

import com.google.ag.bx;

public final class Mode {
    public static final int VALUE_ONE = 1;
    private static final int VALUES[];
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;

    static {
        VALUES = new int[]{VALUE_ONE, VALUE_TWO, VALUE_THREE};
    }

    public static bx getVerifier() {
        return ModeVerifier.INSTANCE;
    }

    // Maps a wire number to its constant, or 0 if the number is unknown.
    public static int forNumber(int number) {
        // Any number outside 0 to 2, such as 3, returns 0, which is never a defined constant.
        switch (number) {
            case 0:
                return VALUE_ONE;
            case 1:
                return VALUE_TWO;
            case 2:
                return VALUE_THREE;
            default:
                return 0;
        }
    }
}
