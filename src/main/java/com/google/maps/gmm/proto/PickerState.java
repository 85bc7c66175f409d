package com.google.maps.gmm.proto;

public final class PickerState {
    public static final int EMPTY = 1;
    public static final int VALID = 2;

    private static final int[] VALUES = {EMPTY, VALID};

    private PickerState() {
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
