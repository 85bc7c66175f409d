/*
 * Accepts a number only when RouteStepKind.forNumber matches it, so 1 and 2 pass and 0 and 3 fail.
 */
package com.google.maps.fuel;

final class RouteStepKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteStepKindVerifier();

    private RouteStepKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteStepKind.forNumber(number) != 0;
    }
}
