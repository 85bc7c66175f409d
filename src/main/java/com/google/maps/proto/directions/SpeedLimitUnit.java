/*
 * Holds the int codes for speed limit units and maps raw numbers back onto them.
 */
package com.google.maps.proto.directions;

public final class SpeedLimitUnit {
    public static final int UNSPECIFIED = 1;
    public static final int KPH = 2;
    public static final int MPH = 3;

    private static final int[] VALUES = {UNSPECIFIED, KPH, MPH};

    private SpeedLimitUnit() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Tries 1, 2 and 3 in order; forNumber(3) is 3, forNumber(0) is 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }

    /**
     * Gives the same result as forNumber for every input.
     */
    public static int fromValue(int number) {
        return forNumber(number);
    }
}
