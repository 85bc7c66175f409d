package com.google.au.proto.api;

public final class SortOrder {
    public static final int SORT_ORDER_DEFAULT = 1;

    private static final int[] VALUES = {SORT_ORDER_DEFAULT};

    private SortOrder() {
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
