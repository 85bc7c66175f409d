package com.google.common.logging.proto;

public final class ToggleValue {
    public static final int OFF = 1;
    public static final int ON = 2;

    private static final int[] VALUES = {OFF, ON};

    private ToggleValue() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
