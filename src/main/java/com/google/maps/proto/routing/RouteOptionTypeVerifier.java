/*
 * Shared INSTANCE; a(n) holds only when RouteOptionType.forNumber(n) is non-zero, so a(1) is true
 * and a(2) false.
 */
package com.google.maps.proto.routing;

final class RouteOptionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteOptionTypeVerifier();

    private RouteOptionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteOptionType.forNumber(number) != 0;
    }
}
