/*
 * Shared INSTANCE whose a method is true only for 1 and 2, the numbers TripAvailability.forNumber
 * maps to a constant.
 */
package com.google.maps.protos.directions;

final class TripAvailabilityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TripAvailabilityVerifier();

    private TripAvailabilityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TripAvailability.forNumber(number) != null;
    }
}
