package com.google.maps.model.directions;

public final class FeatureOptionsType {
    public static final int DEFAULT_FEATURE = 1;

    private static final int[] VALUES = {DEFAULT_FEATURE};

    private FeatureOptionsType() {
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
