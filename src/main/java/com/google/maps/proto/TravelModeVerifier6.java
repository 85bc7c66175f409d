/*
 * Accepts a wire number exactly when TravelMode4.toModeValue maps it to a nonzero mode, that is 0
 * to 7.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class TravelModeVerifier6 implements bx {
    public static final bx INSTANCE = new TravelModeVerifier6();

    private TravelModeVerifier6() {
    }

    @Override
    public final boolean a(int n) {
        return TravelMode4.toModeValue(n) != 0;
    }
}
