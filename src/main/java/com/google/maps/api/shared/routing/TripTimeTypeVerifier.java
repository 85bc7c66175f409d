/*
 * Singleton check whose a accepts an int only when TripTimeType.forNumber matches it, so only 1
 * passes.
 */
package com.google.maps.api.shared.routing;

final class TripTimeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TripTimeTypeVerifier();

    private TripTimeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TripTimeType.forNumber(number) != 0;
    }
}
