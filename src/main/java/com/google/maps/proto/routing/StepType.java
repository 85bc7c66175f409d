/*
 * Integer constants 1 to 4 with a lookup that checks a number against them.
 */
package com.google.maps.proto.routing;

public final class StepType {
    public static final int UNKNOWN = 1;
    public static final int LABEL = 2;
    public static final int ROUTE_NAME = 3;
    public static final int TRANSIT = 4;

    private static final int[] VALUES = {UNKNOWN, LABEL, ROUTE_NAME, TRANSIT};

    private StepType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 is not a constant, so it can signal no match: forNumber(3) gives 3, forNumber(5) gives
        // 0.
        return 0;
    }
}
