/*
 * Int constants 1 to 3 without an enum; for an unknown number, forNumber answers 0, which no
 * constant uses.
 */
package com.google.maps.protos.geo.modes;

public final class RequestMode {
    public static final int DEFAULT_MODE = 1;
    public static final int ALTERNATE_MODE = 2;
    public static final int UNSET = 3;

    private static final int[] VALUES = {DEFAULT_MODE, ALTERNATE_MODE, UNSET};

    private RequestMode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear scan: forNumber(3) returns UNSET's 3, and forNumber(4) returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
