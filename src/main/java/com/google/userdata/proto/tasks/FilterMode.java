/*
 * Holds two int constants, FALLBACK and PRIMARY, and checks numbers against them, returning 0 when
 * none match.
 */
package com.google.userdata.proto.tasks;

public final class FilterMode {
    public static final int FALLBACK = 1;
    public static final int PRIMARY = 2;

    private static final int[] VALUES = {FALLBACK, PRIMARY};

    private FilterMode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // 0 works as the miss result because neither constant is 0. For example, forNumber(2)
        // returns 2, while forNumber(3) returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }

    /**
     * Gives the same result as forNumber under a second name.
     */
    public static int fromNumber(int number) {
        return forNumber(number);
    }
}
