/*
 * Accepts a number only when RouteResponseStatus.forNumber maps it to a constant, so 1 passes and
 * every other int fails.
 */
package com.google.maps.proto.directions;

final class RouteResponseStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteResponseStatusVerifier();

    private RouteResponseStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteResponseStatus.forNumber(number) != null;
    }
}
