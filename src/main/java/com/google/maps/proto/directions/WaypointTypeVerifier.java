/*
 * A singleton check that accepts an int only when WaypointType.forNumber returns nonzero, which
 * means 1 through 4.
 */
package com.google.maps.proto.directions;

final class WaypointTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new WaypointTypeVerifier();

    private WaypointTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return WaypointType.forNumber(number) != 0;
    }
}
