/*
 * Accepts a number when AuthCredentialOneofCase.forNumber finds a constant, so 0 through 4 and -1
 * pass and 5 fails.
 */
package com.google.identity.oauth.verification;

final class AuthCredentialOneofCaseVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AuthCredentialOneofCaseVerifier();

    private AuthCredentialOneofCaseVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AuthCredentialOneofCase.forNumber(number) != null;
    }
}
