/*
 * Accepts a number only if TransitMode.forNumber finds it, so 1 passes and 0 fails; INSTANCE is
 * the sole object.
 */
package com.google.maps.routing2;

final class TransitModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TransitModeVerifier();

    private TransitModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TransitMode.forNumber(number) != null;
    }
}
