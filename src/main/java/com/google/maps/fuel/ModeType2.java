/*
 * Maps the numbers 0 and 1 to the constants 1 and 2 and returns 0 for anything else.
 * ModeTypeVerifier2 uses that 0 as its rejection signal.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

public final class ModeType2 {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    private static final int[] VALUES = {VALUE_ONE, VALUE_TWO};

    public static bx getVerifier() {
        return ModeTypeVerifier2.INSTANCE;
    }

    public static int forNumber(int number) {
        switch (number) {
            case 0:
                return VALUE_ONE;
            case 1:
                return VALUE_TWO;
            default:
                return 0;
        }
    }
}
