package com.google.maps.entity;

public final class ZoneTypeLookup {
    public static final int UNSPECIFIED = 1;

    private static final int[] VALUES = {UNSPECIFIED};

    private ZoneTypeLookup() {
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
