/*
 * Accepts a number exactly when PlaceField has a constant for it, so 1 to 8 pass and 0 fails.
 */
package com.google.maps.model.entity;

final class PlaceFieldVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceFieldVerifier();

    private PlaceFieldVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceField.forNumber(number) != null;
    }
}
