package com.google.maps.fuel;

public final class ThanksContentStyle {
    public static final int ANSWER_THANKS = 1;

    private static final int[] VALUES = {ANSWER_THANKS};

    private ThanksContentStyle() {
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
