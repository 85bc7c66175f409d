/*
 * Holds two int constants, 1 and 2, in place of an enum, with forNumber as the lookup.
 */
package com.google.maps.proto.entity.travel;

public final class TravelModeType {
    public static final int UNSPECIFIED = 1;
    public static final int TRANSIT = 2;

    private static final int[] VALUES = {UNSPECIFIED, TRANSIT};

    private TravelModeType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 works as the miss marker only because no constant is 0; forNumber(2) gives 2 while
        // forNumber(5) gives 0.
        return 0;
    }
}
