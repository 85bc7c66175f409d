package com.google.maps.proto.routing2;

public final class LegType {
    public static final int LINE_LEG = 1;

    private static final int[] VALUES = {LINE_LEG};

    private LegType() {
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
