/*
 * Accepts a number only when LegStyleVerifier.forNumber returns non-null for it; the private
 * constructor leaves INSTANCE as the only object.
 */
package com.google.maps.routing2;

final class LegStyleVerifierVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LegStyleVerifierVerifier();

    private LegStyleVerifierVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LegStyleVerifier.forNumber(number) != null;
    }
}
