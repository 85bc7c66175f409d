/*
 * Reports a number as valid only when DiscardReason.forNumber maps it to a constant, so of all
 * numbers only 1 passes.
 */
package com.google.messaging.lighter.logging;

final class DiscardReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DiscardReasonVerifier();

    private DiscardReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DiscardReason.forNumber(number) != null;
    }
}
