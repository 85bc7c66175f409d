/*
 * Accepts a number only when EditRequestType.forNumber finds a constant for it, so 1 passes and 0
 * fails.
 */
package com.google.maps.fuel;

final class EditRequestTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EditRequestTypeVerifier();

    private EditRequestTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EditRequestType.forNumber(number) != null;
    }
}
