/*
 * Accepts a number only when TripMode.forNumber finds it, so 1 and 2 pass while 0 fails.
 */
package com.google.maps.protos.transit.mode;

final class TripModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TripModeVerifier();

    private TripModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TripMode.forNumber(number) != null;
    }
}
