/*
 * Singleton check that defers to RouteDetailLevel.forNumber, so a(1) is true and every other
 * number false.
 */
package com.google.maps.proto.routing2;

final class RouteDetailLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteDetailLevelVerifier();

    private RouteDetailLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteDetailLevel.forNumber(number) != null;
    }
}
