/*
 * Reports an int as valid only when TravelMode3.forNumber gives a nonzero result, so 0 to 6 pass
 * and 7 fails.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class TravelModeVerifier5 implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new TravelModeVerifier5();
    }

    private TravelModeVerifier5() {
    }

    @Override
    public final boolean a(int i) {
        return TravelMode3.forNumber(i) != 0;
    }
}
