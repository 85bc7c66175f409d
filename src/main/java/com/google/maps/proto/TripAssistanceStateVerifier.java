/*
 * Shared INSTANCE whose a(n) holds only when TripAssistanceState.forNumber(n) is non-zero, meaning
 * n is 1 to 4.
 */
package com.google.maps.proto;

final class TripAssistanceStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TripAssistanceStateVerifier();

    private TripAssistanceStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TripAssistanceState.forNumber(number) != 0;
    }
}
