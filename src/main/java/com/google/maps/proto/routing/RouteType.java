package com.google.maps.proto.routing;

public final class RouteType {
    public static final int DEFAULT_TYPE = 1;

    private static final int[] VALUES = {DEFAULT_TYPE};

    private RouteType() {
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
