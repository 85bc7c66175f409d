/*
 * Stateless singleton that accepts only ints RouteRequestKind knows, which is just 1 here.
 */
package com.google.maps.routing2;

final class RouteRequestKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteRequestKindVerifier();

    private RouteRequestKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteRequestKind.forNumber(number) != null;
    }
}
