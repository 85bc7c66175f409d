/*
 * Maps five scattered zero-based numbers to int codes one higher; unlike the other number classes
 * here, it offers no verifier.
 */
package com.google.maps.entity;

public final class TravelModeCode {
    private static final int CODE_THREE = 3;
    private static final int CODE_SEVEN = 7;
    private static final int CODE_EIGHT = 8;
    private static final int CODE_TWELVE = 12;
    private static final int CODE_ONE = 1;
    private static final int[] values = new int[]{CODE_THREE, CODE_SEVEN, CODE_EIGHT, CODE_TWELVE, CODE_ONE};

    public static int forNumber(int n) {
        int result;
        // Only 0, 2, 6, 7 and 11 match, giving 1, 3, 7, 8 and 12, so forNumber(11) returns
        // CODE_TWELVE, while 1 or 3 falls to default and returns 0.
        switch (n) {
            default: {
                result = 0;
                break;
            }
            case 11: {
                return TravelModeCode.CODE_TWELVE;
            }
            case 7: {
                return TravelModeCode.CODE_EIGHT;
            }
            case 6: {
                return TravelModeCode.CODE_SEVEN;
            }
            case 2: {
                return TravelModeCode.CODE_THREE;
            }
            case 0: {
                result = TravelModeCode.CODE_ONE;
            }
        }
        return result;
    }
}
