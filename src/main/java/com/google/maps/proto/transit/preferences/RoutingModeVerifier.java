/*
 * Singleton whose a(number) is false for every number, since RoutingMode.forNumber has no constant
 * to return.
 */
package com.google.maps.proto.transit.preferences;

final class RoutingModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RoutingModeVerifier();

    private RoutingModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RoutingMode.forNumber(number) != null;
    }
}
