/*
 * Defines four int values 1 to 4 and maps wire numbers 0 to 3 onto them one higher; getVerifier
 * hands out RouteModeVerifier, which relies on forNumber.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class RouteMode {
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    private static final int VALUE_3 = 3;
    private static final int VALUE_4 = 4;

    private static final int[] VALUES = {VALUE_1, VALUE_2, VALUE_3, VALUE_4};

    public static bx getVerifier() {
        return RouteModeVerifier.INSTANCE;
    }

    // Maps a wire number to its value; unknown numbers give 0.
    public static int forNumber(int n) {
        // Example: forNumber(0) gives 1 and forNumber(3) gives 4, while 4 or -1 give 0.
        switch (n) {
            case 0:
                return VALUE_1;
            case 1:
                return VALUE_2;
            case 2:
                return VALUE_3;
            case 3:
                return VALUE_4;
            default:
                return 0;
        }
    }
}
