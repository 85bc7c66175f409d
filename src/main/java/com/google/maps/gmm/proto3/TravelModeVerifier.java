/*
 * Singleton whose a returns true for exactly 0, 1, 2 and 3, the ints TravelMode.forNumber maps to
 * a nonzero value.
 */
package com.google.maps.gmm.proto3;

final class TravelModeVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new TravelModeVerifier();
    }

    private TravelModeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return TravelMode.forNumber(n) != 0;
    }

}
