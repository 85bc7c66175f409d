/*
 * Defines four mode constants valued 1 to 4 and maps inputs 0 to 3 onto them, with 0 marking no
 * match. TransitSettings places the verifier that getVerifier returns in its case 2 array.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TransitModeType {


    public static final int MODE_BUS = 1;


    public static final int MODE_RAIL = 2;


    private static final int MODE_TRAM = 3;


    public static final int MODE_SUBWAY = 4;

    private static final int[] MODE_VALUES = {MODE_BUS, MODE_RAIL, MODE_TRAM, MODE_SUBWAY};

    public static bx getVerifier() {
        return TransitModeTypeVerifier.INSTANCE;
    }

    // Maps a zero-based wire number to its constant; 0 when out of range.
    public static int forNumber(int value) {
        switch (value) {
            case 0: return MODE_BUS;
            case 1: return MODE_RAIL;
            case 2: return MODE_TRAM;
            case 3: return MODE_SUBWAY;
            // For example, forNumber(3) gives MODE_SUBWAY (4), while forNumber(4) reaches this
            // default.
            default:return 0;
        }
    }

}
