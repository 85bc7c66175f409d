/*
 * Defines eight mode values, 1 to 8, and toModeValue, which shifts a wire number in 0..7 up by one
 * and returns 0 otherwise; TravelModeVerifier6 treats that 0 as rejection.
 */
package com.google.maps.proto;

import com.google.ag.bx;

public final class TravelMode4 {
    public static final int MODE_1 = 1;
    private static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    private static final int MODE_4 = 4;
    private static final int MODE_5 = 5;
    private static final int MODE_6 = 6;
    private static final int MODE_7 = 7;
    private static final int MODE_8 = 8;
    /**
     * ALL_MODES lists the same eight values in ascending order.
     */
    private static final int[] ALL_MODES = new int[]{1, 2, 3, 4, 5, 6, 7, 8};

    public static bx getVerifier() {
        return TravelModeVerifier6.INSTANCE;
    }

    // Maps a wire number to its mode value; 0 means unknown.
    public static int toModeValue(int n) {
        switch (n) {
            default: {
                return 0;
            }
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
            case 3: {
                return 4;
            }
            case 4: {
                return 5;
            }
            case 5: {
                return 6;
            }
            case 6: {
                return 7;
            }
            // Case 7 has no body and leaves the switch, reaching return 8; so toModeValue(7) is 8,
            // toModeValue(2) is 3, and toModeValue(8) is 0.
            case 7: 
        }
        return 8;
    }
}
