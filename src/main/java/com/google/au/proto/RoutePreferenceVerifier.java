/*
 * Accepts a number exactly when RoutePreference.forNumber finds a constant for it; the single
 * stateless instance is shared by all callers.
 */
package com.google.au.proto;

final class RoutePreferenceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RoutePreferenceVerifier();

    private RoutePreferenceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RoutePreference.forNumber(number) != null;
    }
}
