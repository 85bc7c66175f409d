/*
 * Int constants 1 and 2, with a lookup that returns its argument only if it is listed:
 * forNumber(2) gives 2, while forNumber(3) or forNumber(0) gives 0.
 */
package com.google.maps.proto.routing;

public final class RouteOptionKind {
    public static final int UNKNOWN = 1;
    public static final int PREFERRED = 2;

    private static final int[] VALUES = {UNKNOWN, PREFERRED};

    private RouteOptionKind() {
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
