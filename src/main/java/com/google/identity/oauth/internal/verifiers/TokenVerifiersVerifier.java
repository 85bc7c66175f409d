/*
 * Wraps TokenVerifiers.forNumber as a true-or-false test; with no constants declared, every number
 * is rejected.
 */
package com.google.identity.oauth.internal.verifiers;

final class TokenVerifiersVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TokenVerifiersVerifier();

    private TokenVerifiersVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TokenVerifiers.forNumber(number) != null;
    }
}
