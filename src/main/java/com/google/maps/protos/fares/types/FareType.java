/*
 * Holds the constants as plain ints, so forNumber reports an unknown number with 0, a value no
 * constant uses.
 */
package com.google.maps.protos.fares.types;

public final class FareType {
    public static final int UNSPECIFIED = 1;
    public static final int IC_CARD = 2;
    public static final int REGULAR = 3;

    private static final int[] VALUES = {UNSPECIFIED, IC_CARD, REGULAR};

    private FareType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }

    /**
     * Same result as forNumber: fromValue(2) is 2, and fromValue(7) is 0.
     */
    public static int fromValue(int number) {
        return forNumber(number);
    }
}
