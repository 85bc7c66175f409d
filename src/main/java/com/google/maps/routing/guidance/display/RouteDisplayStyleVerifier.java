/*
 * Shared verifier that accepts only 1, the single RouteDisplayStyle number, since forNumber
 * returns 0 for every other.
 */
package com.google.maps.routing.guidance.display;

final class RouteDisplayStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteDisplayStyleVerifier();

    private RouteDisplayStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteDisplayStyle.forNumber(number) != 0;
    }
}
