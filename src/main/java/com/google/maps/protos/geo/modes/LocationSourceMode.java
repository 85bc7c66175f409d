package com.google.maps.protos.geo.modes;

public final class LocationSourceMode {
    public static final int UNSPECIFIED = 1;

    private static final int[] VALUES = {UNSPECIFIED};

    private LocationSourceMode() {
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
