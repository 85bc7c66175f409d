package com.google.maps.api.directions;

public final class LegKind {
    public static final int TRANSIT = 1;

    private static final int[] VALUES = {TRANSIT};

    private LegKind() {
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
