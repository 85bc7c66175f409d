/*
 * Returns true only for 0, the sole number PlaceKind.forNumber turns into a constant.
 */
package com.google.maps.gmm.proto2;

final class PlaceKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceKindVerifier();

    private PlaceKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceKind.forNumber(number) != null;
    }
}
