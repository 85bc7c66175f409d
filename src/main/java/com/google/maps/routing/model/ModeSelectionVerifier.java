/*
 * Singleton check passing 1 and 2; it relies on 0 never being a ModeSelection constant.
 */
package com.google.maps.routing.model;

final class ModeSelectionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ModeSelectionVerifier();

    private ModeSelectionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ModeSelection.forNumber(number) != 0;
    }
}
