/*
 * Maps indexes 0 to 2 onto the mode values 1 to 3, with getVerifier handing out ModeVerifier's
 * shared check built on that mapping.
 */
package com.google.maps.entity;

import com.google.ag.bx;

public final class Mode
{
    private static final int MODE_ONE = 1;
    private static final int MODE_THREE = 3;
    private static final int MODE_TWO = 2;
    private static final int[] VALUES = { MODE_ONE, MODE_TWO, MODE_THREE };

    public static bx getVerifier() {
        return ModeVerifier.INSTANCE;
    }

    /**
     * Any other index gives 0, so valueForIndex(1) is 2 and valueForIndex(5) is 0.
     */
    public static int valueForIndex(final int n) {
        int n2;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    n2 = 0;
                }
                else {
                    n2 = Mode.MODE_THREE;
                }
            }
            else {
                n2 = Mode.MODE_TWO;
            }
        }
        else {
            n2 = Mode.MODE_ONE;
        }
        return n2;
    }
}
