/*
 * Shared check, via INSTANCE, that passes a number only when RouteMode.forNumber yields a
 * constant, so only 1 passes.
 */
package com.google.maps.proto.route;

final class RouteModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteModeVerifier();

    private RouteModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteMode.forNumber(number) != null;
    }
}
