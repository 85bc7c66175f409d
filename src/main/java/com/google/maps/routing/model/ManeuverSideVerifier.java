/*
 * Singleton check that passes a number only when ManeuverSide maps it, so 0 to 2 pass.
 */
package com.google.maps.routing.model;

final class ManeuverSideVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ManeuverSideVerifier();

    private ManeuverSideVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ManeuverSide.forNumber(number) != null;
    }
}
