/*
 * Maps an integer to one of two priority constants: HIGH is 1 and NORMAL is 2.
 */
package com.google.maps.rendering.style;

public final class TrafficPriority {
    public static final int HIGH = 1;
    public static final int NORMAL = 2;

    private static final int[] VALUES = {HIGH, NORMAL};

    private TrafficPriority() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Scans VALUES in order, so forNumber(2) returns 2 and forNumber(3) returns 0, which
        // callers must read as not found.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
