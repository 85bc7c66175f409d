/*
 * Says yes for 1 through 7, the numbers PlaceStatus.forNumber resolves, and no for anything else.
 */
package com.google.maps.proto.entity;

final class PlaceStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceStatusVerifier();

    private PlaceStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceStatus.forNumber(number) != null;
    }
}
