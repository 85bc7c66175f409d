/*
 * Maps the inputs 0, 1 and 2 to FIRST, SECOND and THIRD, which hold 1, 2 and 3, and exposes a
 * verifier that accepts an input exactly when that mapping covers it.
 */
package com.google.maps.gmm.route;

import com.google.ag.bx;

public final class StatusEnumOptions {
    public static final int FIRST;
    public static final int SECOND;
    public static final int THIRD;
    private static final int[] VALUES;

    static {
        FIRST = 1;
        SECOND = 2;
        THIRD = 3;
        VALUES = new int[]{FIRST, SECOND, THIRD};
    }

    public static bx verifier() {
        return StatusEnumVerifier.INSTANCE;
    }

    /**
     * Returns the input plus one for 0 to 2, so toValue(2) gives THIRD, which is 3. Every other
     * input, for example 7, yields 0, a value no constant holds.
     */
    public static int toValue(int value) {
        int result;
        switch (value) {
            case 0:
                result = StatusEnumOptions.FIRST;
                break;
            case 1:
                result = SECOND;
                break;
            case 2:
                result = THIRD;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }
}
