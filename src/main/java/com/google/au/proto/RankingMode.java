/*
 * Groups three int constants, 1 to 3, with a forNumber mapping and a single RankingModeVerifier
 * handed out by getVerifier.
 */
package com.google.au.proto;

public final class RankingMode {
    public static final int VALUE_THREE = 3;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_ONE = 1;
    private static final int[] VALUES = new int[]{VALUE_ONE, VALUE_TWO, VALUE_THREE};

    public static com.google.ag.bx getVerifier() {
        return RankingModeVerifier.INSTANCE;
    }

    // Returns the constant for the given number, or 0 when the number is unknown.
    public static int forNumber(int received) {
        // Shifts by one: 0 gives VALUE_ONE (1), 1 gives VALUE_TWO (2), 2 gives VALUE_THREE (3),
        // while 3 or any negative falls to 0.
        switch (received) {
            case 0:
                return VALUE_ONE;
            case 1:
                return VALUE_TWO;
            case 2:
                return VALUE_THREE;
            default:
                return 0;
        }
    }
}
