package com.google.maps.proto;

public final class SettingState {
    public static final int UNKNOWN = 1;
    public static final int ENABLED = 2;

    private static final int[] VALUES = {UNKNOWN, ENABLED};

    private SettingState() {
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
