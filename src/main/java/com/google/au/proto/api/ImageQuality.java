package com.google.au.proto.api;

public final class ImageQuality {
    public static final int DEFAULT_QUALITY = 1;

    private static final int[] VALUES = {DEFAULT_QUALITY};

    private ImageQuality() {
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
