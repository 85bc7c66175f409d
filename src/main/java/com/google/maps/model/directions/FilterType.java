package com.google.maps.model.directions;

public final class FilterType {
    public static final int DEFAULT_FILTER = 1;

    private static final int[] VALUES = {DEFAULT_FILTER};

    private FilterType() {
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
