/*
 * Stateless shared check that accepts a number when Intention.forNumber finds it, so 2 passes and
 * 0 fails.
 */
package com.google.au.proto.nearby.flow;

final class IntentionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new IntentionVerifier();

    private IntentionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Intention.forNumber(number) != null;
    }
}
