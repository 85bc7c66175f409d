package com.google.maps.proto.directions;

public final class RouteLimit {
    public static final int DEFAULT_LIMIT = 1;

    private static final int[] VALUES = {DEFAULT_LIMIT};

    private RouteLimit() {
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
