/*
 * RouteMode maps wire numbers 0, 1 and 2 to kinds 1, 2 and 3, and maps anything else to 0.
 * getVerifier returns RouteModeVerifier.INSTANCE, which Stop passes into its field table.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

public final class RouteMode {
    public static final int KIND_ONE = 1;
    private static final int KIND_THREE = 3;
    public static final int KIND_TWO = 2;
    private static final int[] KIND_VALUES = {KIND_ONE, KIND_TWO, KIND_THREE};

    public static bx getVerifier() {
        return RouteModeVerifier.INSTANCE;
    }

    // Maps a wire number to its kind; 0 when unknown.
    public static int forNumber(int number) {
        // Example: forNumber(2) returns KIND_THREE, 3; forNumber(7) hits default and returns 0.
        switch (number) {
            case 0:
                return KIND_ONE;
            case 1:
                return KIND_TWO;
            case 2:
                return KIND_THREE;
            default:
                return 0;
        }
    }
}
