/*
 * Accepts a number only when RouteLimit.forNumber returns non-zero for it, so only 1 passes; 0 and
 * 2 fail.
 */
package com.google.maps.proto.directions;

final class RouteLimitVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteLimitVerifier();

    private RouteLimitVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteLimit.forNumber(number) != 0;
    }
}
