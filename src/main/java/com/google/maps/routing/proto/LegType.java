/*
 * Keeps leg kinds as int constants 1 through 6 rather than an enum, with VALUES listing them for
 * forNumber's linear scan and 0 marking a miss.
 */
package com.google.maps.routing.proto;

public final class LegType {
    public static final int DEFAULT_TYPE = 1;
    public static final int GENERIC = 2;
    public static final int MASS_TRANSIT = 3;
    public static final int RAIL = 4;
    public static final int SEPARATOR = 5;
    public static final int TRANSIT = 6;

    /**
     * A new constant must be added here as well, or forNumber returns 0 for it and LegTypeVerifier
     * rejects it.
     */
    private static final int[] VALUES = {DEFAULT_TYPE, GENERIC, MASS_TRANSIT, RAIL, SEPARATOR, TRANSIT};

    private LegType() {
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
