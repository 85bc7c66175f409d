/*
 * True only for numbers TripStatus.forNumber resolves, which with its single constant is just 0.
 */
package com.google.maps.transit.proto;

final class TripStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TripStatusVerifier();

    private TripStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TripStatus.forNumber(number) != null;
    }
}
