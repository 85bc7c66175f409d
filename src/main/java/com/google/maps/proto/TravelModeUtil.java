package com.google.maps.proto;

import com.google.ag.bx;

public final class TravelModeUtil {
    public static final int MODE_DRIVING = 2;
    public static final int MODE_WALKING = 1;
    private static final int[] MODES = {MODE_WALKING, MODE_DRIVING};

    public static bx getVerifier() {
        return TravelModeVerifier3.INSTANCE;
    }

    // Maps a wire number to its mode constant, or 0 when the number is not defined.
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return MODE_WALKING;
            case 1:
                return MODE_DRIVING;
            default:
                return 0;
        }
    }
}
