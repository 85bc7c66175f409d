/*
 * Keeps step type numbers 1, 2 and 3 as int constants, and forNumber checks a number against them.
 */
package com.google.maps.routing.directions;

public final class StepType {
    public static final int DEFAULT_TYPE = 1;
    public static final int TRANSIT_LINE = 2;
    public static final int TRANSIT_VEHICLE = 3;

    private static final int[] VALUES = {DEFAULT_TYPE, TRANSIT_LINE, TRANSIT_VEHICLE};

    private StepType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear search over the three VALUES; a miss returns 0, which no constant uses, so
        // forNumber(3) gives 3 while forNumber(4) gives 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
