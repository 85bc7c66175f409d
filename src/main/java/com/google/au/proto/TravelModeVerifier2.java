/*
 * Accepts i only when TravelModes.forNumber(i) is nonzero, which holds for 0 through 3.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TravelModeVerifier2 implements bx {
    public static final bx INSTANCE = new TravelModeVerifier2();

    private TravelModeVerifier2() {
    }

    @Override
    public final boolean a(int i) {
        return TravelModes.forNumber(i) != 0;
    }
}
