package com.google.maps.fuel;

public final class RouteStepTypes {
    public static final int DEFAULT_STYLE = 1;

    private static final int[] VALUES = {DEFAULT_STYLE};

    private RouteStepTypes() {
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
