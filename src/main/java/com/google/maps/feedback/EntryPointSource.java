package com.google.maps.feedback;

public final class EntryPointSource {
    public static final int WRONG_ADDRESS = 1;

    private static final int[] VALUES = {WRONG_ADDRESS};

    private EntryPointSource() {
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
