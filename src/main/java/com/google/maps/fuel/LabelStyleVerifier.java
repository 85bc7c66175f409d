/*
 * Accepts exactly the numbers 1 to 3 through the shared INSTANCE; any other number, 0 included,
 * fails.
 */
package com.google.maps.fuel;

final class LabelStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LabelStyleVerifier();

    private LabelStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LabelStyle.forNumber(number) != 0;
    }
}
