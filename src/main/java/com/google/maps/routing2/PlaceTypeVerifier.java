/*
 * Returns false for every int, because PlaceType has no constants for forNumber to find.
 */
package com.google.maps.routing2;

final class PlaceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceTypeVerifier();

    private PlaceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceType.forNumber(number) != null;
    }
}
