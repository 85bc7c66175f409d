/*
 * Defines five int constants, 1 to 5, with a lookup from 0 to 4 and a verifier backed by
 * ClickTargetVerifier.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class ClickTarget {
    public static final int TYPE_FIVE = 5;
    private static final int TYPE_FOUR = 4;
    public static final int TYPE_ONE = 1;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_TWO = 2;
    private static final int[] values = {5, 1, 2, 3, 4};

    /**
     * Returns the input plus one for 0 through 4, so forNumber(4) gives 5. Every other input, 5
     * included, gives 0.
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
            default:
                return 0;
        }
    }

    public static bx verifier() {
        return ClickTargetVerifier.INSTANCE;
    }
}
