/*
 * Defines three direction constants valued 1 to 3 and maps inputs 0 to 2 onto them, with 0 for no
 * match. getVerifier returns the shared TransitDirectionTypeVerifier, which relies on that 0.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TransitDirectionType {


    public static final int DIRECTION_INBOUND = 1;


    public static final int DIRECTION_OUTBOUND = 2;


    public static final int DIRECTION_LOOP = 3;

    private static final int[] DIRECTION_VALUES = {DIRECTION_INBOUND, DIRECTION_OUTBOUND, DIRECTION_LOOP};

    public static bx getVerifier() {
        return TransitDirectionTypeVerifier.INSTANCE;
    }

    // Maps a zero-based wire number to its constant; 0 when out of range.
    public static int forNumber(int value) {
        switch (value) {
            case 0: return DIRECTION_INBOUND;
            case 1: return DIRECTION_OUTBOUND;
            // So forNumber(2) gives DIRECTION_LOOP (3), and forNumber(3) falls to default.
            case 2: return DIRECTION_LOOP;
            default: return 0;
        }
    }

}
