/*
 * Defines five arrival constants valued 1 to 5 and maps inputs 0 to 4 onto them, returning 0 for
 * anything else. getVerifier exposes the shared TransitArrivalStatusVerifier, which is built on
 * that mapping.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TransitArrivalStatus {


    public static final int ARRIVAL_ON_TIME = 1;


    /**
     * This constant is private, like ARRIVAL_EARLY, so outside code gets the value 2 only as a
     * forNumber result.
     */
    private static final int ARRIVAL_DELAYED = 2;


    private static final int ARRIVAL_EARLY = 3;


    public static final int ARRIVAL_CANCELLED = 4;

    public static final int ARRIVAL_UNKNOWN = 5;

    private static final int[] ARRIVAL_VALUES = {ARRIVAL_ON_TIME, ARRIVAL_DELAYED, ARRIVAL_EARLY, ARRIVAL_CANCELLED, ARRIVAL_UNKNOWN};

    public static bx getVerifier() {
        return TransitArrivalStatusVerifier.INSTANCE;
    }

    // Maps a zero-based wire number to its constant; 0 when out of range.
    public static int forNumber(int value) {
        switch (value) {
            case 0: return ARRIVAL_ON_TIME;
            case 1: return ARRIVAL_DELAYED;
            case 2: return ARRIVAL_EARLY;
            case 3: return ARRIVAL_CANCELLED;
            case 4: return ARRIVAL_UNKNOWN;
            default: return 0;
        }
    }

}
