/*
 * Singleton check that accepts only 1, the one number RealtimeAvailability.forNumber resolves; all
 * others fail.
 */
package com.google.maps.proto.routing;

final class RealtimeAvailabilityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RealtimeAvailabilityVerifier();

    private RealtimeAvailabilityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RealtimeAvailability.forNumber(number) != null;
    }
}
