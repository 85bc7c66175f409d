package com.google.maps.feedback;

public final class IdType {
    public static final int FEATURE_TYPE = 1;

    private static final int[] VALUES = {FEATURE_TYPE};

    private IdType() {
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
