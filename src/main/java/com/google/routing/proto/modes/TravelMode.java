/*
 * Holds three int codes, 1 to 3, and a lookup that checks a number against them.
 */
package com.google.routing.proto.modes;

public final class TravelMode {
    public static final int BICYCLING = 1;
    public static final int TRANSIT = 2;
    public static final int WALKING = 3;

    private static final int[] VALUES = {BICYCLING, TRANSIT, WALKING};

    private TravelMode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Scans VALUES in order: forNumber(2) returns 2, while forNumber(4) and forNumber(0)
        // return 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
