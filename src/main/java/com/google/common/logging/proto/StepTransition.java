/*
 * Int constants 1 to 3 with a lookup returning its argument when listed and 0 otherwise; no
 * constant uses 0, so 0 marks not found.
 */
package com.google.common.logging.proto;

public final class StepTransition {
    public static final int COMPLETED = 1;
    public static final int REPLANNED = 2;
    public static final int SKIPPED = 3;

    private static final int[] VALUES = {COMPLETED, REPLANNED, SKIPPED};

    private StepTransition() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // For example, forNumber(3) returns 3, while forNumber(4) or forNumber(0) returns 0.
        return 0;
    }
}
