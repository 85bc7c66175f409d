package com.google.maps.proto;

public final class QuestionPriority {
    public static final int DEFAULT = 1;
    public static final int TOP = 2;

    private static final int[] VALUES = {DEFAULT, TOP};

    private QuestionPriority() {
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
