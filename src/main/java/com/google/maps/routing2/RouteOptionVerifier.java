/*
 * Singleton checker that accepts an int only when RouteOption.forNumber finds a constant for it.
 */
package com.google.maps.routing2;

final class RouteOptionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteOptionVerifier();

    private RouteOptionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteOption.forNumber(number) != null;
    }
}
