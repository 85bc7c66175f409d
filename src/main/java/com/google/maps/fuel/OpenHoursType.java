package com.google.maps.fuel;

public final class OpenHoursType {
    public static final int OPEN_NOW = 1;

    private static final int[] VALUES = {OPEN_NOW};

    private OpenHoursType() {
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
