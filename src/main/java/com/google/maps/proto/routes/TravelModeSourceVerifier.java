/*
 * Shared check through INSTANCE: true when TravelModeSource.forNumber finds a constant, so 0 and 1
 * pass and 2 fails.
 */
package com.google.maps.proto.routes;

final class TravelModeSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TravelModeSourceVerifier();

    private TravelModeSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TravelModeSource.forNumber(number) != null;
    }
}
