/*
 * True only for numbers that RefinementSelectMode.forNumber returns unchanged. VALUES holds only
 * DEFAULT, so just 1 passes.
 */
package com.google.maps.fuel;

final class RefinementSelectModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RefinementSelectModeVerifier();

    private RefinementSelectModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RefinementSelectMode.forNumber(number) != 0;
    }
}
