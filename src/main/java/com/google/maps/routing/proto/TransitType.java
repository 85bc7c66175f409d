package com.google.maps.routing.proto;

public final class TransitType {
    public static final int TRANSIT = 1;

    private static final int[] VALUES = {TRANSIT};

    private TransitType() {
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
