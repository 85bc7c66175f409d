package com.google.maps.fuel;

public final class PayloadCase {

    private static final int[] VALUES = {};

    private PayloadCase() {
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
