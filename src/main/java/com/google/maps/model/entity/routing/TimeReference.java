/*
 * Int constants DEFAULT 1 and FALLBACK 2 in a class that cannot be instantiated.
 */
package com.google.maps.model.entity.routing;

public final class TimeReference {
    public static final int DEFAULT = 1;
    public static final int FALLBACK = 2;

    private static final int[] VALUES = {DEFAULT, FALLBACK};

    private TimeReference() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // forNumber(2) returns 2, while 3 returns 0, the no-match result.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
