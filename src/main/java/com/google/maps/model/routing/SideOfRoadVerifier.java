/*
 * Accepts a number only when SideOfRoad.forNumber finds a constant for it, using one shared
 * instance.
 */
package com.google.maps.model.routing;

final class SideOfRoadVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SideOfRoadVerifier();

    private SideOfRoadVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SideOfRoad.forNumber(number) != null;
    }
}
