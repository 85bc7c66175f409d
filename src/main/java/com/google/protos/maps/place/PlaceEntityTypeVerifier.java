/*
 * Stateless singleton test of a number against PlaceEntityType: a(1) is true and a(2) false, since
 * forNumber(2) returns null.
 */
package com.google.protos.maps.place;

final class PlaceEntityTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceEntityTypeVerifier();

    private PlaceEntityTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceEntityType.forNumber(number) != null;
    }
}
