/*
 * Three int codes, 1 to 3, and a scan that checks whether a number is among them.
 */
package com.google.au.proto.suggest;

public final class SuggestMode {
    public static final int UNKNOWN = 1;
    public static final int HIDDEN = 2;
    public static final int SHOWN = 3;

    private static final int[] VALUES = {UNKNOWN, HIDDEN, SHOWN};

    private SuggestMode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // Reached on a miss, so forNumber(0) and forNumber(4) both give 0.
        return 0;
    }
}
