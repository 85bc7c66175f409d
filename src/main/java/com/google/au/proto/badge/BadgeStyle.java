package com.google.au.proto.badge;

public final class BadgeStyle {
    public static final int DEFAULT = 1;
    public static final int GREEN = 2;

    private static final int[] VALUES = {DEFAULT, GREEN};

    private BadgeStyle() {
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
