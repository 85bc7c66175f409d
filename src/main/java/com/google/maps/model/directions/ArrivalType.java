/*
 * Int constants 1 and 2; forNumber's miss value 0 cannot be confused with a constant, as none is
 * 0.
 */
package com.google.maps.model.directions;

public final class ArrivalType {
    public static final int RESTRICTED = 1;
    public static final int STANDARD = 2;

    /**
     * A constant left out of this array is unknown to forNumber.
     */
    private static final int[] VALUES = {RESTRICTED, STANDARD};

    private ArrivalType() {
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
}
