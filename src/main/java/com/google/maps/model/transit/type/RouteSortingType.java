/*
 * Keeps route sorting choices as plain int constants 1 to 4 rather than an enum, and forNumber
 * checks a number against them for RouteSortingTypeVerifier.
 */
package com.google.maps.model.transit.type;

public final class RouteSortingType {
    public static final int BEST_ROUTE = 1;
    public static final int FEWER_TRANSFERS = 2;
    public static final int LESS_WALKING = 3;
    public static final int PREFER_ACCESSIBLE = 4;

    /**
     * No constant is 0, so forNumber(0) and forNumber(7) both give 0.
     */
    private static final int[] VALUES = {BEST_ROUTE, FEWER_TRANSFERS, LESS_WALKING, PREFER_ACCESSIBLE};

    private RouteSortingType() {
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
