/*
 * Accepts a number exactly when Payload.forNumber finds it, so 0, 1 and 2 pass and 3 fails.
 */
package com.google.au.api.proto;

final class PayloadVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PayloadVerifier();

    private PayloadVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Payload.forNumber(number) != null;
    }
}
