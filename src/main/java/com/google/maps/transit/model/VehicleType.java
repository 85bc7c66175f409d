package com.google.maps.transit.model;

public final class VehicleType {
    public static final int DEFAULT_VALUE = 1;

    private static final int[] VALUES = {DEFAULT_VALUE};

    private VehicleType() {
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
