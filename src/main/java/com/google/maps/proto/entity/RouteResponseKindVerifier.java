/*
 * Shared check that passes a number only if RouteResponseKind.forNumber returns a constant, which
 * with no constants never happens.
 */
package com.google.maps.proto.entity;

final class RouteResponseKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteResponseKindVerifier();

    private RouteResponseKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteResponseKind.forNumber(number) != null;
    }
}
