/*
 * Turns a zero-based index 0..4 into lane codes 1..5 and hands out LaneTypeVerifier, which treats
 * the 0 returned for any other index as rejection.
 */
package com.google.maps.proto;

public final class LaneType {
    public static final int LANE_1 = 1;
    public static final int LANE_2 = 2;
    public static final int LANE_3 = 3;
    public static final int LANE_4 = 4;
    public static final int LANE_5 = 5;
    private static final int[] LANE_VALUES = new int[]{LANE_1, LANE_2, LANE_3, LANE_4, LANE_5};

    public static com.google.ag.bx getVerifier() {
        return com.google.maps.proto.LaneTypeVerifier.INSTANCE;
    }

    /**
     * For example forNumber(2) returns 3, while forNumber(5) or forNumber(-1) reaches default and
     * returns 0.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return LANE_1;
            case 1:
                return LANE_2;
            case 2:
                return LANE_3;
            case 3:
                return LANE_4;
            case 4:
                return LANE_5;
            default:
                return 0;
        }
    }
}
