/*
 * Accepts a number only when EditMode.forNumber finds it, so only 1 passes.
 */
package com.google.maps.proto;

final class EditModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EditModeVerifier();

    private EditModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EditMode.forNumber(number) != 0;
    }
}
