/*
 * Keeps request type numbers as int constants and tests ints against them.
 */
package com.google.maps.proto.routing;

public final class WaypointRequestType {
    public static final int DEFAULT_TYPE = 1;
    public static final int SEARCH_QUERY = 2;
    public static final int SEARCH_REFINEMENT = 3;

    /**
     * No constant may be 0, because forNumber uses 0 for not found; forNumber(2) gives 2,
     * forNumber(4) gives 0.
     */
    private static final int[] VALUES = {DEFAULT_TYPE, SEARCH_QUERY, SEARCH_REFINEMENT};

    private WaypointRequestType() {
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
