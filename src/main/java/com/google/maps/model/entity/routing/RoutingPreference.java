/*
 * Int constants DEFAULT 1, ALTERNATE 2 and FALLBACK 3, with forNumber giving 0 for any number that
 * matches none of them.
 */
package com.google.maps.model.entity.routing;

public final class RoutingPreference {
    public static final int DEFAULT = 1;
    public static final int ALTERNATE = 2;
    public static final int FALLBACK = 3;

    private static final int[] VALUES = {DEFAULT, ALTERNATE, FALLBACK};

    private RoutingPreference() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // forNumber(2) returns 2, and forNumber(4) returns 0. Since 0 is also the miss result,
        // forNumber(0) returns 0 too.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
