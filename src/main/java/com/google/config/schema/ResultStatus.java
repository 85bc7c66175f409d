package com.google.config.schema;

public final class ResultStatus {

    private static final int[] VALUES = {};

    private ResultStatus() {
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
