/*
 * Shared stateless verifier: a is true only when RouteType.forNumber finds a constant, that is for
 * 1.
 */
package com.google.maps.model.routing;

final class RouteTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteTypeVerifier();

    private RouteTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteType.forNumber(number) != null;
    }
}
