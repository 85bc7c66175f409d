/*
 * TravelMode maps the inputs 0, 1 and 2 to the int constants 1, 2 and 3, and it supplies the
 * verifier that TripDetails includes in its case-2 array.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

public final class TravelMode {
    public static bx validator() {
        return TravelModeVerifier.INSTANCE;
    }

    /**
     * For example, forNumber(2) returns MODE_TRANSIT, which is 3, while forNumber(3) returns 0,
     * which TravelModeVerifier reads as not accepted.
     */
    public static int forNumber(int i) {
        switch (i) {
            case 0:
                return MODE_WALK;
            case 1:
                return MODE_DRIVE;
            case 2:
                return MODE_TRANSIT;
            default:
                return 0;
        }
    }

    public static final int MODE_WALK;
    private static final int MODE_DRIVE;
    public static final int MODE_TRANSIT;

    static {
        int first, second;
        first = 1;
        MODE_WALK = first;
        MODE_DRIVE = second = first + first;//2
        MODE_TRANSIT = second + first; //3
        int[] values = new int[3];
        values[0] = first;
        values[1] = second;
        values[2] = second + first;
        VALUES = values;
    }
    private static final int[] VALUES;
}
