/*
 * Two int constants, 1 and 2, with a lookup that echoes a matching number and otherwise gives 0.
 */
package com.google.maps.routing.model;

public final class ModeSelection {
    public static final int UNSPECIFIED = 1;
    public static final int MIXED = 2;

    private static final int[] VALUES = {UNSPECIFIED, MIXED};

    private ModeSelection() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // No constant is 0, so 0 can mark a miss: 2 returns 2, 3 returns 0.
        return 0;
    }

    public static int fromNumber(int number) {
        return forNumber(number);
    }
}
