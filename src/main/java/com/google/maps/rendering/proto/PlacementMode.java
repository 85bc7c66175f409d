/*
 * Int constants DEFAULT as 1 and FALLBACK as 2, with a lookup that returns 0 when a number matches
 * neither, as forNumber(3) does.
 */
package com.google.maps.rendering.proto;

public final class PlacementMode {
    public static final int DEFAULT = 1;
    public static final int FALLBACK = 2;

    private static final int[] VALUES = {DEFAULT, FALLBACK};

    private PlacementMode() {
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
