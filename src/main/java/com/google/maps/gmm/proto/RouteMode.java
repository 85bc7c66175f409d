package com.google.maps.gmm.proto;

import com.google.ag.bx;

public final class RouteMode {
    private static final int[] VALUES = new int[]{1, 2, 3};

    // Maps a zero-based index to its mode value; unknown indexes give 0.
    public static int forNumber(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i != 2) {
            return 0;
        }
        return 3;
    }

    public static bx getVerifier() {
        return RouteModeVerifier.INSTANCE;
    }
}
