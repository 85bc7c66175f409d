package com.google.maps.proto;

public final class UgcKind {
    public static final int UNSPECIFIED = 1;
    public static final int SUMMARY = 2;

    private static final int[] VALUES = {UNSPECIFIED, SUMMARY};

    private UgcKind() {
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
