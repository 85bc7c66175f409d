package com.google.maps.proto;

public final class ModerationVote {
    public static final int WITH_REASON = 1;

    private static final int[] VALUES = {WITH_REASON};

    private ModerationVote() {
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
