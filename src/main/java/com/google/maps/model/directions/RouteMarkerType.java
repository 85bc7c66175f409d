/*
 * Int constants 1 and 2, with a lookup that returns its argument when it matches one of them and 0
 * otherwise.
 */
package com.google.maps.model.directions;

public final class RouteMarkerType {
    public static final int EVEN_PLATE = 1;
    public static final int ODD_PLATE = 2;

    private static final int[] VALUES = {EVEN_PLATE, ODD_PLATE};

    private RouteMarkerType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear scan of VALUES: forNumber(2) returns 2, while forNumber(3) falls through to 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
