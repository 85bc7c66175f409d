/*
 * Shared INSTANCE; a(n) is true only for numbers RouteRequestType knows, so a(0) is true and a(1)
 * false.
 */
package com.google.maps.proto.routing;

final class RouteRequestTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteRequestTypeVerifier();

    private RouteRequestTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteRequestType.forNumber(number) != null;
    }
}
