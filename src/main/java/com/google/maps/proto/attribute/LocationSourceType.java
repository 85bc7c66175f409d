package com.google.maps.proto.attribute;

public final class LocationSourceType {
    public static final int DEVICE_LOCATION = 1;

    private static final int[] VALUES = {DEVICE_LOCATION};

    private LocationSourceType() {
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
