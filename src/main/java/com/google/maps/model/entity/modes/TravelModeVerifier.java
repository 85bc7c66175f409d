/*
 * Shared check that passes 1 and 2 and fails everything else, using this package's
 * TravelMode.forNumber.
 */
package com.google.maps.model.entity.modes;

final class TravelModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TravelModeVerifier();

    private TravelModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TravelMode.forNumber(number) != null;
    }
}
