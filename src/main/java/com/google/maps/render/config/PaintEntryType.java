package com.google.maps.render.config;

public final class PaintEntryType {
    public static final int DEFAULT_TYPE = 1;

    private static final int[] VALUES = {DEFAULT_TYPE};

    private PaintEntryType() {
    }

    // The number itself when a constant has it, else 0.
    public static int normalize(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
