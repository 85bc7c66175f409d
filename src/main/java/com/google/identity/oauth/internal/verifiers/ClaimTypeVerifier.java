/*
 * Delegates to ClaimType.forNumber, which finds nothing, so a returns false for every number.
 */
package com.google.identity.oauth.internal.verifiers;

final class ClaimTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ClaimTypeVerifier();

    private ClaimTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ClaimType.forNumber(number) != null;
    }
}
