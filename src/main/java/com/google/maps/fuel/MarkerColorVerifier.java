/*
 * A singleton that accepts a number only when MarkerColor.forNumber maps it, so 0 to 4 pass and 5
 * fails.
 */
package com.google.maps.fuel;

final class MarkerColorVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new MarkerColorVerifier();

    private MarkerColorVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return MarkerColor.forNumber(i) != null;
    }
}
