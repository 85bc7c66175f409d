/*
 * Checks numbers against ScopeVerifiers.forNumber; since that enum has no constants, a is false
 * for all input.
 */
package com.google.identity.oauth.internal.verifiers;

final class ScopeVerifiersVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ScopeVerifiersVerifier();

    private ScopeVerifiersVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ScopeVerifiers.forNumber(number) != null;
    }
}
