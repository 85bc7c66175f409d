/*
 * Holds the int codes for route step types and maps raw numbers back onto them.
 */
package com.google.maps.proto.directions;

public final class RouteStepType {
    public static final int DEFAULT_TYPE = 1;
    public static final int REFINABLE_TYPE = 2;

    private static final int[] VALUES = {DEFAULT_TYPE, REFINABLE_TYPE};

    private RouteStepType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Checks both codes in order: forNumber(2) returns 2, forNumber(7) returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
