/*
 * Int constants UNKNOWN and COUNTRY, numbered 1 and 2, looked up by scanning VALUES.
 */
package com.google.maps.proto.directions;

public final class BorderCrossingType {
    public static final int UNKNOWN = 1;
    public static final int COUNTRY = 2;

    private static final int[] VALUES = {UNKNOWN, COUNTRY};

    private BorderCrossingType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 signals "not found", which stays valid only while no constant is 0; forNumber(3)
        // returns 0.
        return 0;
    }
}
