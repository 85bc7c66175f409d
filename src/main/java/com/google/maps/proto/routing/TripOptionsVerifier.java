/*
 * Accepts exactly the numbers TripOptions knows: 0 passes, 1 fails, through one shared INSTANCE.
 */
package com.google.maps.proto.routing;

final class TripOptionsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TripOptionsVerifier();

    private TripOptionsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TripOptions.forNumber(number) != null;
    }
}
