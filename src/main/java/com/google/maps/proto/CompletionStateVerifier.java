/*
 * Accepts only 1; 0 fails because CompletionState has no constant for it.
 */
package com.google.maps.proto;

final class CompletionStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CompletionStateVerifier();

    private CompletionStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CompletionState.forNumber(number) != null;
    }
}
