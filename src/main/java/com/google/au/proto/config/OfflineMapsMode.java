/*
 * Defines three int mode constants, 1 to 3, and checks whether a number is one of them.
 */
package com.google.au.proto.config;

public final class OfflineMapsMode {
    public static final int MODE_UNSPECIFIED = 1;
    public static final int MODE_SECONDARY = 2;
    public static final int MODE_TERTIARY = 3;

    private static final int[] VALUES = {MODE_UNSPECIFIED, MODE_SECONDARY, MODE_TERTIARY};

    private OfflineMapsMode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // A result of 0 means no match, which works because no constant is 0; for example, 4
        // returns 0 and 3 returns 3.
        return 0;
    }

    public static int fromNumber(int number) {
        return forNumber(number);
    }
}
