package com.google.maps.directions.proto;

public final class LegType {
    public static final int BUTTON = 1;

    private static final int[] VALUES = {BUTTON};

    private LegType() {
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
