package com.google.maps.routing;

public final class TravelMode {
    public static final int DRIVE = 1;

    private static final int[] VALUES = {DRIVE};

    private TravelMode() {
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
