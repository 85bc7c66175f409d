/*
 * Accepts a number only when ResponseKind.forNumber finds a constant for it, that is, returns
 * non-null.
 */
package com.google.maps.fuel;

final class ResponseKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ResponseKindVerifier();

    private ResponseKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResponseKind.forNumber(number) != null;
    }
}
