package com.google.au.proto;

public final class EntityType {
    public static final int DEFAULT = 1;

    private static final int[] VALUES = {DEFAULT};

    private EntityType() {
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
