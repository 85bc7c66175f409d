/*
 * Keeps two category numbers as int constants rather than an enum, and forNumber checks candidates
 * against them.
 */
package com.google.maps.model.entity.routing;

public final class VehicleCategory {
    public static final int CAR = 1;
    public static final int TRAIN = 2;

    private static final int[] VALUES = {CAR, TRAIN};

    private VehicleCategory() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 can stand for no match only because neither CAR nor TRAIN is 0.
        return 0;
    }
}
