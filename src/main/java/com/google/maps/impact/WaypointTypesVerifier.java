/*
 * Accepts 1, 2 and 3, the numbers WaypointTypes.forNumber returns unchanged, and rejects every
 * other int, including 0.
 */
package com.google.maps.impact;

final class WaypointTypesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new WaypointTypesVerifier();

    private WaypointTypesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return WaypointTypes.forNumber(number) != 0;
    }
}
