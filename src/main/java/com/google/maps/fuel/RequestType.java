/*
 * Lists the known request type numbers and looks them up.
 */
package com.google.maps.fuel;

public final class RequestType {
    public static final int DEFAULT_TYPE = 1;
    public static final int CREATE = 2;

    private static final int[] VALUES = {DEFAULT_TYPE, CREATE};

    private RequestType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // No constant is 0, so 0 signals an unknown number; forNumber(3) and forNumber(0) both
        // return 0.
        return 0;
    }
}
