/*
 * Two int strategy codes, 1 and 2, with a lookup that tests membership.
 */
package com.google.maps.model.directions;

public final class StrategyType {
    public static final int RELAXED_STRATEGY = 1;
    public static final int STRICT_STRATEGY = 2;

    private static final int[] VALUES = {RELAXED_STRATEGY, STRICT_STRATEGY};

    private StrategyType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // This is a linear scan over VALUES, so forNumber(2) returns 2 and forNumber(3) returns 0.
        // No code is 0, so 0 safely marks no match.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
