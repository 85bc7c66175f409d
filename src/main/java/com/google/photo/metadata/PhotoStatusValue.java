package com.google.photo.metadata;

public final class PhotoStatusValue {

    private static final int[] VALUES = {};

    private PhotoStatusValue() {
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
