package com.google.au.proto.maps;

public final class Priority {
    public static final int HIGHEST = 1;

    private static final int[] VALUES = {HIGHEST};

    private Priority() {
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
