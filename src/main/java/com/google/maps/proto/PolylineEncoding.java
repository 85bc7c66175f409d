package com.google.maps.proto;

public final class PolylineEncoding {
    public static final int DEFAULT = 1;

    private static final int[] VALUES = {DEFAULT};

    private PolylineEncoding() {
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
