package com.google.maps.proto;

public final class PlaceUpdateStatus {
    public static final int SUBMITTED = 1;

    private static final int[] VALUES = {SUBMITTED};

    private PlaceUpdateStatus() {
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
