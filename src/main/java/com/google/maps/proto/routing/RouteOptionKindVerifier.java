/*
 * Shared INSTANCE; a(n) is true when RouteOptionKind.forNumber(n) is non-zero, so a(2) is true and
 * a(3) false.
 */
package com.google.maps.proto.routing;

final class RouteOptionKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteOptionKindVerifier();

    private RouteOptionKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteOptionKind.forNumber(number) != 0;
    }
}
