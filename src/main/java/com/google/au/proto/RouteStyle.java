/*
 * Defines five int values 1 to 5 and maps wire numbers 0 to 4 onto them one higher; getVerifier
 * returns RouteStyleVerifier, which builds on forNumber.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class RouteStyle {
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    private static final int[] VALUES = {VALUE_1, VALUE_2, VALUE_3, VALUE_4, VALUE_5};

    public static bx getVerifier() {
        return RouteStyleVerifier.INSTANCE;
    }

    // Maps a wire number to its value; unknown numbers give 0.
    public static int forNumber(int n) {
        // Example: forNumber(4) gives 5, while 5 or any negative number gives 0.
        switch (n) {
            case 0:
                return VALUE_1;
            case 1:
                return VALUE_2;
            case 2:
                return VALUE_3;
            case 3:
                return VALUE_4;
            case 4:
                return VALUE_5;
            default:
                return 0;
        }
    }
}
