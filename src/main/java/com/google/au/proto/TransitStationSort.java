/*
 * Defines four public sort constants valued 1 to 4 and maps inputs 0 to 3 onto them, with 0 for no
 * match. TransitMapOptions puts the verifier from getVerifier in its case 2 array.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TransitStationSort {



    public static final int SORT_NAME = 1;


    public static final int SORT_DISTANCE = 2;


    public static final int SORT_LINE = 3;

    public static final int SORT_TIME = 4;

    private static final int[] SORT_VALUES = {SORT_NAME, SORT_DISTANCE, SORT_LINE, SORT_TIME};

    public static bx getVerifier() {
        return TransitStationSortVerifier.INSTANCE;
    }

    // Maps a zero-based wire number to its constant; 0 when out of range.
    public static int forNumber(int value) {
        switch (value) {
            case 0: return SORT_NAME;
            case 1: return SORT_DISTANCE;
            case 2: return SORT_LINE;
            case 3: return SORT_TIME;
            // forNumber(4), the value of SORT_TIME, lands here and gives 0.
            default: return 0;
        }
    }

}
