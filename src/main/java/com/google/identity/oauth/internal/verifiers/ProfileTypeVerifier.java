/*
 * Reports whether ProfileType.forNumber finds a constant; with ProfileType empty, a returns false
 * for any number.
 */
package com.google.identity.oauth.internal.verifiers;

final class ProfileTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ProfileTypeVerifier();

    private ProfileTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ProfileType.forNumber(number) != null;
    }
}
