package com.google.maps.fuel;

public final class EvChargingCost {
    public static final int UNKNOWN_COST = 1;

    private static final int[] VALUES = {UNKNOWN_COST};

    private EvChargingCost() {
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
