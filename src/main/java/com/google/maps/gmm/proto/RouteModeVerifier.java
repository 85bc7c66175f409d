/*
 * Accepts a number only if RouteMode.forNumber returns nonzero: 0, 1 and 2 pass, and 3 fails.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bx;

final class RouteModeVerifier implements bx {
    public static final bx INSTANCE = new RouteModeVerifier();

    private RouteModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteMode.forNumber(number) != 0;
    }
}
