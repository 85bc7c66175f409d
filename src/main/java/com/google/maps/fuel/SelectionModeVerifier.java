/*
 * Singleton check that passes a number only when SelectionMode.forNumber returns nonzero: 2
 * passes, 0 and 4 fail.
 */
package com.google.maps.fuel;

final class SelectionModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SelectionModeVerifier();

    private SelectionModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SelectionMode.forNumber(number) != 0;
    }
}
