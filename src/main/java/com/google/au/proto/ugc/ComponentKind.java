package com.google.au.proto.ugc;

public final class ComponentKind {
    public static final int BASIC = 1;

    private static final int[] VALUES = {BASIC};

    private ComponentKind() {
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
