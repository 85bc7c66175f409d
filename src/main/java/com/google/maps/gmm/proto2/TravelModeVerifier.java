/*
 * Accepts exactly the ints for which TravelMode.forNumber is non-zero, namely 0, 1 and 2; INSTANCE
 * is its only object.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class TravelModeVerifier implements bx {
    private TravelModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return TravelMode.forNumber(i) != 0;
    }

    public static final bx INSTANCE;

    static {
        TravelModeVerifier verifier = new TravelModeVerifier();
        INSTANCE = verifier;
    }
}
