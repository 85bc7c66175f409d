package com.google.maps.proto.entity.avoidance;

public final class AvoidanceType {
    public static final int DEFAULT_AVOIDANCE = 1;

    private static final int[] VALUES = {DEFAULT_AVOIDANCE};

    private AvoidanceType() {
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
