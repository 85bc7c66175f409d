/*
 * Turns a zero-based index 0..4 into level codes 1..5 and hands out TrafficLevelVerifier, which
 * treats the 0 returned for any other index as rejection.
 */
package com.google.maps.proto;

public final class TrafficLevel {
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    private static final int[] LEVEL_VALUES = new int[]{LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5};

    public static com.google.ag.bx getVerifier() {
        return com.google.maps.proto.TrafficLevelVerifier.INSTANCE;
    }

    /**
     * forNumber(0) returns 1 and forNumber(4) returns 5; 5, -1 and every other value return 0.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return LEVEL_1;
            case 1:
                return LEVEL_2;
            case 2:
                return LEVEL_3;
            case 3:
                return LEVEL_4;
            case 4:
                return LEVEL_5;
            default:
                return 0;
        }
    }
}
