/*
 * Passes 1, 2 and 3. Any number that RoutingPreference.forNumber maps to 0, including 0 itself,
 * fails.
 */
package com.google.maps.model.entity.routing;

final class RoutingPreferenceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RoutingPreferenceVerifier();

    private RoutingPreferenceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RoutingPreference.forNumber(number) != 0;
    }
}
