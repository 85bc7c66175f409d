/*
 * Maps numbers to Speed constants; SpeedVerifier accepts a number only when forNumber returns
 * non-zero.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

/**
 * Values of the Speed enum.
 */
public final class SpeedEnum {

    public static final int FIRST = 1;
    public static final int SECOND = 2;
    private static final int[] VALUES = {FIRST, SECOND};

    public static bx verifier() {
        return SpeedVerifier.INSTANCE;
    }

    /**
     * 0 gives FIRST, 1, and 1 gives SECOND, 2; 2 and every other input give 0.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return FIRST;
            case 1:
                return SECOND;
            default:
                return 0;
        }
    }
}
