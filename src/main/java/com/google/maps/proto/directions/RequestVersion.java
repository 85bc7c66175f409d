/*
 * Constant holder for BASE_VERSION 1 and TRANSIT_VERSION 2 with a lookup over them; its private
 * constructor is never called.
 */
package com.google.maps.proto.directions;

public final class RequestVersion {
    public static final int BASE_VERSION = 1;
    public static final int TRANSIT_VERSION = 2;

    private static final int[] VALUES = {BASE_VERSION, TRANSIT_VERSION};

    private RequestVersion() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // For example, 2 returns 2, while 7 returns 0; 0 itself also returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
