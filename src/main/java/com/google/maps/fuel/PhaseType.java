/*
 * Maps the numbers 0, 1 and 2 to MODE_ONE, MODE_TWO and MODE_THREE and returns 0 otherwise.
 * PhaseTypeVerifier, which ItemContainer hands to its du, relies on that 0 to reject a number such
 * as 3.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

public final class PhaseType {
    public static final int MODE_ONE = 1;
    public static final int MODE_THREE = 3;
    public static final int MODE_TWO = 2;
    private static final int[] VALUES = {MODE_ONE, MODE_TWO, MODE_THREE};

    public static bx getVerifier() {
        return PhaseTypeVerifier.INSTANCE;
    }

    public static int forNumber(int number) {
        switch (number) {
            case 0:
                return MODE_ONE;
            case 1:
                return MODE_TWO;
            case 2:
                return MODE_THREE;
            default:
                return 0;
        }
    }
}
