/*
 * Shared instance that accepts a number only when LoadOutcome.forNumber returns nonzero, so 1 to 5
 * pass.
 */
package com.google.maps.proto;

final class LoadOutcomeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoadOutcomeVerifier();

    private LoadOutcomeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LoadOutcome.forNumber(number) != 0;
    }
}
