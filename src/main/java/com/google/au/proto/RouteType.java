/*
 * Declares three route type constants and maps wire numbers to them, with RouteTypeValidator as
 * the check for known numbers.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class RouteType {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    private static final int[] VALUES = {TYPE_ONE, TYPE_TWO, TYPE_THREE};

    public static bx validator() {
        return RouteTypeValidator.INSTANCE;
    }

    // Maps a wire number to its constant; 0 when the number is not known.
    public static int forNumber(int value) {
        // Each known number maps to one above itself: forNumber(1) gives 2, and any value outside
        // 0 to 2, such as -1, gives 0.
        switch (value) {
            case 0:
                return TYPE_ONE;
            case 1:
                return TYPE_TWO;
            case 2:
                return TYPE_THREE;
            default:
                return 0;
        }
    }
}
