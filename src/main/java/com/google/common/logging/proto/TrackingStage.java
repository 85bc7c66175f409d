package com.google.common.logging.proto;

public final class TrackingStage {
    public static final int TRANSIT_SEGMENT = 1;

    private static final int[] VALUES = {TRANSIT_SEGMENT};

    private TrackingStage() {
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
