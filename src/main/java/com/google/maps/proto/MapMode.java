package com.google.maps.proto;

public final class MapMode {
    public static final int NORMAL = 1;
    public static final int SATELLITE = 2;

    private static final int[] VALUES = {NORMAL, SATELLITE};

    private MapMode() {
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
