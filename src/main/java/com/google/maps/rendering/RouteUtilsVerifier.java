/*
 * Passes a number exactly when RouteUtils.forNumber finds a constant for it, so only 0, 1 and 2
 * pass.
 */
package com.google.maps.rendering;

final class RouteUtilsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteUtilsVerifier();

    private RouteUtilsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteUtils.forNumber(number) != null;
    }
}
