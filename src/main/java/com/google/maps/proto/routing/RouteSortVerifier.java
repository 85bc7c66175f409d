/*
 * Shared INSTANCE; a(n) is true when RouteSort.forNumber(n) is non-zero, so a(1) is true and a(0)
 * false.
 */
package com.google.maps.proto.routing;

final class RouteSortVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteSortVerifier();

    private RouteSortVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteSort.forNumber(number) != 0;
    }
}
