package com.google.common.logging.types;

public final class ActionTypes {
    public static final int LOCALSTREAM_RATING = 1;

    private static final int[] VALUES = {LOCALSTREAM_RATING};

    private ActionTypes() {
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
