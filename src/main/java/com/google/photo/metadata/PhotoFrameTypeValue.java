package com.google.photo.metadata;

public final class PhotoFrameTypeValue {
    public static final int PRIMARY = 1;

    private static final int[] VALUES = {PRIMARY};

    private PhotoFrameTypeValue() {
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
