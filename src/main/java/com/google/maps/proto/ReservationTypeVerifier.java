/*
 * Shared INSTANCE answers true only for numbers ReservationType.forNumber knows, so a(1) is true
 * and a(0) is false.
 */
package com.google.maps.proto;

final class ReservationTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReservationTypeVerifier();

    private ReservationTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReservationType.forNumber(number) != null;
    }
}
