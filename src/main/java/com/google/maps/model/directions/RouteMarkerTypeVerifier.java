/*
 * Accepts a number only when RouteMarkerType.forNumber maps it to nonzero, so exactly 1 and 2
 * pass.
 */
package com.google.maps.model.directions;

final class RouteMarkerTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteMarkerTypeVerifier();

    private RouteMarkerTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteMarkerType.forNumber(number) != 0;
    }
}
