package com.google.maps.rendering;

public final class MatchMode {

    private static final int[] VALUES = {};

    private MatchMode() {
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
