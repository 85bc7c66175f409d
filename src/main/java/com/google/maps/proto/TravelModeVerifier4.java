/*
 * Accepts a number exactly when TravelMode2.forNumber maps it to a nonzero code, so only 0 and 1
 * pass.
 */
package com.google.maps.proto;

final class TravelModeVerifier4 implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE = new TravelModeVerifier4();

    @Override
    public final boolean a(int i) {
        boolean v = TravelMode2.forNumber(i) != 0;
        return v;
    }

    private TravelModeVerifier4() {

    }

}
