/*
 * Accepts a number exactly when PlaceAttribute has a constant for it, so 3 passes and 6 fails.
 */
package com.google.maps.proto.entity;

final class PlaceAttributeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceAttributeVerifier();

    private PlaceAttributeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceAttribute.forNumber(number) != null;
    }
}
