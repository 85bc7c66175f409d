package com.google.geo.proto;

public final class FrameKind {
    public static final int PHOTO = 1;

    private static final int[] VALUES = {PHOTO};

    private FrameKind() {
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
