/*
 * Returns true from a only for 1, the number of PlaceExtensions.PLACE_INFO, by checking
 * forNumber's result for null.
 */
package com.google.maps.model.label;

final class PlaceExtensionsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceExtensionsVerifier();

    private PlaceExtensionsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceExtensions.forNumber(number) != null;
    }
}
