/*
 * TravelModes defines seven mode constants numbered 1 to 7, of which only MODE_WALK is public, and
 * maps an index from 0 to 6 onto them. TravelModesVerifier judges ints by that same mapping, and
 * getVerifier hands out its single instance.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bx;

public final class TravelModes {
    private static final int MODE_BIKE;
    private static final int MODE_FERRY;
    private static final int MODE_NONE;
    private static final int MODE_RIDE;
    private static final int MODE_TAXI;
    private static final int MODE_TRANSIT;
    public static final int MODE_WALK;
    private static final int[] ALL_MODES;

    static {
        int none = 1;
        MODE_NONE = none;
        int walk = 2;
        MODE_WALK = walk;
        int bike = 3;
        MODE_BIKE = bike;
        int transit = 4;
        MODE_TRANSIT = transit;
        int ride = 5;
        MODE_RIDE = ride;
        int taxi = 6;
        MODE_TAXI = taxi;
        int ferry = 7;
        MODE_FERRY = ferry;
        ALL_MODES = new int[]{none, walk, bike, transit, ride, taxi, ferry};
    }

    public static bx getVerifier() {
        return TravelModesVerifier.INSTANCE;
    }

    // Returns the constant for the given index, or 0 when there is none.
    public static int toValue(int i) {
        int value = 0;
        // Each accepted index maps to index plus one, so toValue(1) is 2, MODE_WALK, and
        // toValue(6) is 7, while toValue(7) or any negative index returns 0.
        if (i == 0) {
            value = MODE_NONE;
        } else if (i == 1) {
            value = MODE_WALK;
        } else if (i == 2) {
            value = MODE_BIKE;
        } else if (i == 3) {
            value = MODE_TRANSIT;
        } else if (i == 4) {
            value = MODE_RIDE;
        } else if (i == 5) {
            value = MODE_TAXI;
        } else if (i == 6) {
            value = MODE_FERRY;
        }
        return value;
    }
}
