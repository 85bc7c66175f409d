/*
 * Shared single instance whose a(int) is true only for 1, the one number
 * DirectionsTravelMode.forNumber accepts.
 */
package com.google.maps.api.geo.travel;

final class DirectionsTravelModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DirectionsTravelModeVerifier();

    private DirectionsTravelModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DirectionsTravelMode.forNumber(number) != null;
    }
}
