/*
 * Tests against null rather than 0, so both 0 and 1 pass and any other number fails.
 */
package com.google.maps.proto.directions;

final class RouteViewTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteViewTypeVerifier();

    private RouteViewTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteViewType.forNumber(number) != null;
    }
}
