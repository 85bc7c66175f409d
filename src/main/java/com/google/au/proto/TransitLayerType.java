/*
 * Defines four layer constants valued 1 to 4, two of them private, and maps inputs 0 to 3 onto
 * them, using 0 for any other input. getVerifier returns TransitLayerTypeVerifier, which
 * TransitCardInfo places in its case 2 array.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TransitLayerType {



    public static final int LAYER_SURFACE = 1;


    private static final int LAYER_UNDERGROUND = 2;


    private static final int LAYER_OVERLAY = 3;

    public static final int LAYER_ROUTES = 4;

    private static final int[] LAYER_VALUES = {LAYER_SURFACE, LAYER_UNDERGROUND, LAYER_OVERLAY, LAYER_ROUTES};

    public static bx getVerifier() {
        return TransitLayerTypeVerifier.INSTANCE;
    }

    // Maps a zero-based wire number to its constant; 0 when out of range.
    public static int forNumber(int value) {
        switch (value) {
            case 0: return LAYER_SURFACE;
            case 1: return LAYER_UNDERGROUND;
            case 2: return LAYER_OVERLAY;
            case 3: return LAYER_ROUTES;
            default: return 0;
        }
    }

}
