package com.google.maps.routing2;

public final class NameFormat {
    public static final int TRANSIT_LINE = 1;

    private static final int[] VALUES = {TRANSIT_LINE};

    private NameFormat() {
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
