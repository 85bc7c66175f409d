/*
 * Singleton whose a(int) is true only for 0, the single number PlaceDefaults.forNumber resolves.
 */
package com.google.maps.entity;

final class PlaceDefaultsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceDefaultsVerifier();

    private PlaceDefaultsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceDefaults.forNumber(number) != null;
    }
}
