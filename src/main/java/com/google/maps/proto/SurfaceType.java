/*
 * Defines eight int constants, 1 through 8, with a lookup and a verifier backed by
 * SurfaceTypeVerifier, which EntryPointItem passes in its schema array.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class SurfaceType {
    public static final int TYPE_EIGHT = 8;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_SEVEN = 7;
    private static final int TYPE_SIX = 6;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TWO = 2;
    private static final int[] values = {1, 2, 3, 4, 5, 6, 7, 8};

    /**
     * Returns the input plus one for 0 through 7, so forNumber(5) gives TYPE_SIX, which is 6. Any
     * other input, including 8 or a negative number, gives 0, which no constant uses.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return TYPE_ONE;
            case 1:
                return TYPE_TWO;
            case 2:
                return TYPE_THREE;
            case 3:
                return TYPE_FOUR;
            case 4:
                return TYPE_FIVE;
            case 5:
                return TYPE_SIX;
            case 6:
                return TYPE_SEVEN;
            case 7:
                return TYPE_EIGHT;
            default:
                return 0;
        }
    }

    public static bx verifier() {
        return SurfaceTypeVerifier.INSTANCE;
    }
}
