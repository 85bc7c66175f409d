package com.google.maps.fuel;

public final class SpanType {
    public static final int UNKNOWN_SPAN = 1;
    public static final int LINK = 2;

    private static final int[] VALUES = {UNKNOWN_SPAN, LINK};

    private SpanType() {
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
