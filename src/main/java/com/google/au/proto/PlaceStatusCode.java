/*
 * Holds six int constants numbered 1 to 6, maps incoming numbers onto them, and hands out the
 * shared PlaceStatusCodeVerifier.
 */
package com.google.au.proto;

public final class PlaceStatusCode {
    public static final int STATUS_ONE = 1;
    private static final int STATUS_TWO = 2;
    private static final int STATUS_THREE = 3;
    public static final int STATUS_FOUR = 4;
    private static final int STATUS_FIVE = 5;
    public static final int STATUS_SIX = 6;
    private static final int[] STATUS_VALUES = new int[]{STATUS_ONE, STATUS_TWO, STATUS_THREE, STATUS_FOUR, STATUS_FIVE, STATUS_SIX};

    public static com.google.ag.bx getVerifier() {
        return PlaceStatusCodeVerifier.INSTANCE;
    }

    public static int forNumber(int value) {
        switch (value) {
            // Each input maps to the constant one higher: forNumber(0) gives 1 and forNumber(5)
            // gives 6, while 6 or -1 gives 0, which matches no constant.
            case 0:
                return STATUS_ONE;
            case 1:
                return STATUS_TWO;
            case 2:
                return STATUS_THREE;
            case 3:
                return STATUS_FOUR;
            case 4:
                return STATUS_FIVE;
            case 5:
                return STATUS_SIX;
            default:
                return 0;
        }
    }
}
