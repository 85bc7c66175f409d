package com.google.maps.gmm.photo;

public final class StatusValue {
    public static final int FALLBACK = 1;

    private static final int[] VALUES = {FALLBACK};

    private StatusValue() {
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
