/*
 * Turns numbers into Kind constants and exposes KindVerifier, whose check passes only for numbers
 * that forNumber maps to a non-zero value.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

/**
 * Values of the Kind enum.
 */
public final class KindEnum {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    private static final int THIRD = 3;
    private static final int FOURTH = 4;
    private static final int[] VALUES = {FIRST, SECOND, THIRD, FOURTH};

    public static bx verifier() {
        return KindVerifier.INSTANCE;
    }

    /**
     * Shifts up by one: 0 gives FIRST, 1, and 3 gives FOURTH, 4; any other input gives 0.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return FIRST;
            case 1:
                return SECOND;
            case 2:
                return THIRD;
            case 3:
                return FOURTH;
            default:
                return 0;
        }
    }
}
