package com.google.gmm.proto.api;

public final class LocationAccuracy {
    public static final int REQUESTED_LEVEL = 1;

    private static final int[] VALUES = {REQUESTED_LEVEL};

    private LocationAccuracy() {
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
