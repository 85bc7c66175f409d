/*
 * Shared instance whose a(n) is true only for n from 0 to 2, where PlaceType2.forNumber returns
 * nonzero.
 */
package com.google.maps.entity;

final class PlaceTypeVerifier2 implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new PlaceTypeVerifier2();

    private PlaceTypeVerifier2() {
    }

    @Override
    public final boolean a(int n) {
        return PlaceType2.forNumber(n) != 0;
    }
}
