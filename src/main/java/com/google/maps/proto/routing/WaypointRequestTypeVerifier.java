/*
 * Accepts only numbers WaypointRequestType knows, so 3 passes while 0 and 4 fail.
 */
package com.google.maps.proto.routing;

final class WaypointRequestTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new WaypointRequestTypeVerifier();

    private WaypointRequestTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return WaypointRequestType.forNumber(number) != 0;
    }
}
