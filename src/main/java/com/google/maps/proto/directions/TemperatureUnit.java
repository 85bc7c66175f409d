/*
 * Integer constants 1 and 2, with a lookup that checks a number against them and uses 0 to mean no
 * match.
 */
package com.google.maps.proto.directions;

public final class TemperatureUnit {
    public static final int DEFAULT_UNIT = 1;
    public static final int FAHRENHEIT = 2;

    private static final int[] VALUES = {DEFAULT_UNIT, FAHRENHEIT};

    private TemperatureUnit() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // For example, 3 matches nothing and falls through to here.
        return 0;
    }
}
