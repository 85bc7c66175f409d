/*
 * Accepts only 1 through 5, the numbers that ThanksPageElement.forNumber maps to a constant; 0 and
 * 6 are rejected.
 */
package com.google.au.proto.ugc;

final class ThanksPageElementVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ThanksPageElementVerifier();

    private ThanksPageElementVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ThanksPageElement.forNumber(number) != null;
    }
}
