package com.google.maps.fuel;

public final class PhotoSelectionMode {
    public static final int DEFAULT_MODE = 1;

    private static final int[] VALUES = {DEFAULT_MODE};

    private PhotoSelectionMode() {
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
