package com.google.maps.fuel;

public final class ThanksMessageStyle {
    public static final int PHOTO_CONTRIBUTION = 1;

    private static final int[] VALUES = {PHOTO_CONTRIBUTION};

    private ThanksMessageStyle() {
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
