/*
 * Defines four int mode constants and maps wire numbers onto them. It also exposes
 * TravelModeVerifier2 as the verifier that Coordinate's message info uses.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TravelModes {
    public static final int WALKING = 1;
    private static final int DRIVING = 2;
    private static final int TRANSIT = 3;
    private static final int BICYCLING = 4;
    private static final int[] VALUES = {WALKING, DRIVING, TRANSIT, BICYCLING};

    public static bx internalValueVerifier() {
        return TravelModeVerifier2.INSTANCE;
    }

    // Wire values start at 0 and constants at 1; unknown values give 0.
    public static int forNumber(int i) {
        // For example, forNumber(0) returns WALKING, which is 1, and forNumber(3) returns
        // BICYCLING, which is 4. The result never equals the input number.
        switch (i) {
            case 0:
                return WALKING;
            case 1:
                return DRIVING;
            case 2:
                return TRANSIT;
            case 3:
                return BICYCLING;
            default:
                return 0;
        }
    }
}
