/*
 * Shared INSTANCE; a(n) is true when RouteStatus.forNumber(n) finds a constant, so a(1) is true
 * and a(0) false.
 */
package com.google.maps.proto.routing;

final class RouteStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteStatusVerifier();

    private RouteStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteStatus.forNumber(number) != null;
    }
}
