package com.google.au.proto.contributions;

public final class FilterType {

    private static final int[] VALUES = {};

    private FilterType() {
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
