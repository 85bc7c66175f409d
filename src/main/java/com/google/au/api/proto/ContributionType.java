package com.google.au.api.proto;

public final class ContributionType {

    private static final int[] VALUES = {};

    private ContributionType() {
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
