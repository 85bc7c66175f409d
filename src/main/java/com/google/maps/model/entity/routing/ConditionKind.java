package com.google.maps.model.entity.routing;

public final class ConditionKind {

    private static final int[] VALUES = {};

    private ConditionKind() {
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
