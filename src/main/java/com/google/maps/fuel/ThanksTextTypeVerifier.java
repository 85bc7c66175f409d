/*
 * Shared single instance whose check a passes 1 and 2, ThanksTextType's numbers, and rejects 0 or
 * 3.
 */
package com.google.maps.fuel;

final class ThanksTextTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ThanksTextTypeVerifier();

    private ThanksTextTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ThanksTextType.forNumber(number) != 0;
    }
}
