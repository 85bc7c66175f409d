/*
 * Accepts a number exactly when PlaceViewType.forNumber finds a constant, so only 0 passes;
 * callers share the one INSTANCE.
 */
package com.google.maps.fuel;

final class PlaceViewTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceViewTypeVerifier();

    private PlaceViewTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceViewType.forNumber(number) != null;
    }
}
