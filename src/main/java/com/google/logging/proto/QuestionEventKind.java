package com.google.logging.proto;

public final class QuestionEventKind {
    public static final int ANSWER = 1;

    private static final int[] VALUES = {ANSWER};

    private QuestionEventKind() {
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
