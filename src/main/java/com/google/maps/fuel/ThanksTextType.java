package com.google.maps.fuel;

public final class ThanksTextType {
    public static final int SUBTITLE = 1;
    public static final int TITLE = 2;

    private static final int[] VALUES = {SUBTITLE, TITLE};

    private ThanksTextType() {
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
