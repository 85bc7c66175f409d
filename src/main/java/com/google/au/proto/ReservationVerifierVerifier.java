/*
 * Accepts a number only when ReservationVerifier.forNumber finds a constant for it, which never
 * happens because no constants are declared.
 */
package com.google.au.proto;

final class ReservationVerifierVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ReservationVerifierVerifier();

    private ReservationVerifierVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ReservationVerifier.forNumber(number) != null;
    }
}
