package com.google.maps.fuel;

public final class MediaType {
    public static final int UNKNOWN_MEDIA_TYPE = 1;

    private static final int[] VALUES = {UNKNOWN_MEDIA_TYPE};

    private MediaType() {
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
