/*
 * Shared stateless check that passes only 1 and 2, the numbers DepartureMode.forNumber resolves.
 */
package com.google.maps.proto.routing;

final class DepartureModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DepartureModeVerifier();

    private DepartureModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DepartureMode.forNumber(number) != null;
    }
}
