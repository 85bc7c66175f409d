/*
 * Accepts a number only if AvailabilityLevel.forNumber returns a nonzero value, which, with the
 * single entry in VALUES, means only 1.
 */
package com.google.maps.proto.places;

final class AvailabilityLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AvailabilityLevelVerifier();

    private AvailabilityLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AvailabilityLevel.forNumber(number) != 0;
    }
}
