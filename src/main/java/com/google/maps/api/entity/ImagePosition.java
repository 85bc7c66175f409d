package com.google.maps.api.entity;

public final class ImagePosition {
    public static final int DEFAULT_POSITION = 1;

    private static final int[] VALUES = {DEFAULT_POSITION};

    private ImagePosition() {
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
