/*
 * Int constants 1 to 5 for a travel mode. forNumber maps wire numbers onto them, and the validator
 * used in RouteRequest's schema rejects numbers that map to 0.
 */
package com.google.maps.routing2;

public final class TravelMode {
    private static final int MODE_FIVE = 5;
    private static final int MODE_FOUR = 4;
    public static final int MODE_ONE = 1;
    public static final int MODE_THREE = 3;
    public static final int MODE_TWO = 2;
    private static final int[] VALUES;

    static {
        int i = 1;
        VALUES = new int[]{i, MODE_TWO, MODE_THREE, MODE_FOUR, MODE_FIVE};
    }

    public static com.google.protobuf.Internal.EnumVerifier validator() {
        return TravelModeValidator.INSTANCE;
    }

    public static int forNumber(int value) {
        // Inputs 0 to 4 each map to one more, for example 2 gives MODE_THREE; 5 and all other
        // numbers give 0.
        switch (value) {
            case 0:
                return MODE_ONE;
            case 1:
                return MODE_TWO;
            case MODE_TWO:
                return MODE_THREE;
            case MODE_THREE:
                return MODE_FOUR;
            case MODE_FOUR:
                return MODE_FIVE;
            default:
                return 0;
        }
    }
}
