/*
 * A singleton that accepts only numbers MarkerIcon.forNumber maps, so 0 and 1 pass and 2 fails.
 */
package com.google.maps.fuel;

final class MarkerIconVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new MarkerIconVerifier();

    private MarkerIconVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return MarkerIcon.forNumber(i) != null;
    }
}
