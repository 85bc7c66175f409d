/*
 * Shared single instance; its check a passes only 1, ThanksMessageStyle's one number, so 0 or 2
 * are rejected.
 */
package com.google.maps.fuel;

final class ThanksMessageStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ThanksMessageStyleVerifier();

    private ThanksMessageStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ThanksMessageStyle.forNumber(number) != 0;
    }
}
