/*
 * Singleton check that accepts 1 and 2, the numbers VerificationMethod.forNumber maps to
 * constants, and rejects every other number.
 */
package com.google.myphonenumbers.consent.proto;

final class VerificationMethodVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VerificationMethodVerifier();

    private VerificationMethodVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VerificationMethod.forNumber(number) != null;
    }
}
