package com.google.maps.fuel;

public final class LocalPostsRequestMode {
    public static final int STANDARD = 1;

    private static final int[] VALUES = {STANDARD};

    private LocalPostsRequestMode() {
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
