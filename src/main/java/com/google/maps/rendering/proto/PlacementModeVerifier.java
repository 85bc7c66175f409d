/*
 * Singleton check accepting 1 and 2. A 0 from PlacementMode.forNumber signals an unknown number
 * because no constant is 0.
 */
package com.google.maps.rendering.proto;

final class PlacementModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlacementModeVerifier();

    private PlacementModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlacementMode.forNumber(number) != 0;
    }
}
