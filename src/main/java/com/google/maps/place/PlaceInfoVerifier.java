/*
 * One shared instance accepts a number exactly when PlaceInfo.forNumber finds a constant, which
 * here means only 0.
 */
package com.google.maps.place;

final class PlaceInfoVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceInfoVerifier();

    private PlaceInfoVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceInfo.forNumber(number) != null;
    }
}
