/*
 * Singleton bx whose a(n) is true only for n from 0 to 13, the inputs that TravelMode.forNumber
 * maps to a nonzero constant.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TravelModeVerifier implements bx {
    public static final bx INSTANCE;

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
