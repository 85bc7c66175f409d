/*
 * Accepts a number exactly when SideOfRoadMode.forNumber maps it to a constant, through one shared
 * instance.
 */
package com.google.maps.model.routing;

final class SideOfRoadModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SideOfRoadModeVerifier();

    private SideOfRoadModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SideOfRoadMode.forNumber(number) != null;
    }
}
