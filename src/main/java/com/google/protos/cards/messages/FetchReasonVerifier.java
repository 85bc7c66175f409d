/*
 * One shared checker that accepts a number only when FetchReason.forNumber finds a constant, so
 * just 1 and 2 pass.
 */
package com.google.protos.cards.messages;

final class FetchReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FetchReasonVerifier();

    private FetchReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FetchReason.forNumber(number) != null;
    }
}
