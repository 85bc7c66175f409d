/*
 * A single shared instance whose check a accepts only 1, the one ThanksContentStyle number; 0, 2
 * or -1 fail.
 */
package com.google.maps.fuel;

final class ThanksContentStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ThanksContentStyleVerifier();

    private ThanksContentStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ThanksContentStyle.forNumber(number) != 0;
    }
}
