package com.google.maps.render.config;

public final class StyleSetKind {
    public static final int STYLE_PARAMETERS = 1;

    private static final int[] VALUES = {STYLE_PARAMETERS};

    private StyleSetKind() {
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
