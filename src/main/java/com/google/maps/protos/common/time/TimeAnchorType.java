package com.google.maps.protos.common.time;

public final class TimeAnchorType {
    public static final int DEPARTURE_TIME = 1;

    private static final int[] VALUES = {DEPARTURE_TIME};

    private TimeAnchorType() {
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
