/*
 * Declares no constants, so forNumber returns null for any number and the verifier from
 * getVerifier rejects every number. A constant's constructor would store its number twice: in the
 * private value field, read by a(), and in the public number field.
 */
package com.google.au.proto;

public enum ReservationVerifier implements com.google.ag.bv {
;

    private final int value;
    public final int number;

    ReservationVerifier(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ReservationVerifier forNumber(int number) {
        for (ReservationVerifier value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ReservationVerifierVerifier.INSTANCE;
    }
}
