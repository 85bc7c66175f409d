package com.google.maps.proto.routing;

public final class LegConstants {
    public static final int DEPARTURE_KIND = 1;

    private static final int[] VALUES = {DEPARTURE_KIND};

    private LegConstants() {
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
