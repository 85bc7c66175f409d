package com.google.interaction.logging.proto;

public final class InteractionSource {
    public static final int NOTIFICATION = 1;

    private static final int[] VALUES = {NOTIFICATION};

    private InteractionSource() {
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
