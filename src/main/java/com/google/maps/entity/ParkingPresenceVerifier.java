/*
 * Shared stateless check: a(int) is true for 0, the only number ParkingPresence.forNumber accepts,
 * and false otherwise.
 */
package com.google.maps.entity;

final class ParkingPresenceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ParkingPresenceVerifier();

    private ParkingPresenceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ParkingPresence.forNumber(number) != null;
    }
}
