/*
 * Accepts a number only when ConfidenceReason.forNumber finds a constant for it, so only a(1)
 * returns true.
 */
package com.google.au.proto.client;

final class ConfidenceReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ConfidenceReasonVerifier();

    private ConfidenceReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ConfidenceReason.forNumber(number) != null;
    }
}
