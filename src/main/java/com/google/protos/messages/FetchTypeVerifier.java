/*
 * Accepts a number only if FetchType.forNumber finds a constant for it, so 1 passes and 0 fails.
 */
package com.google.protos.messages;

final class FetchTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FetchTypeVerifier();

    private FetchTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FetchType.forNumber(number) != null;
    }
}
