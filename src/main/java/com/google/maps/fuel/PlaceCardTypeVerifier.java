/*
 * True for 1 through 4, the numbers PlaceCardType defines; 0 or 5 make forNumber return null, so
 * the result is false.
 */
package com.google.maps.fuel;

final class PlaceCardTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceCardTypeVerifier();

    private PlaceCardTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceCardType.forNumber(number) != null;
    }
}
