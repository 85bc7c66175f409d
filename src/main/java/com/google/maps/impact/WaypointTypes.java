/*
 * Int constants numbered 1 to 3, with forNumber checking a number against the VALUES table.
 */
package com.google.maps.impact;

public final class WaypointTypes {
    public static final int MY_LOCATION = 1;
    public static final int WAYPOINT_LATLNG = 2;
    public static final int WAYPOINT_PLACE = 3;

    private static final int[] VALUES = {MY_LOCATION, WAYPOINT_LATLNG, WAYPOINT_PLACE};

    private WaypointTypes() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 can stand for not found because no constant uses 0; forNumber(2) returns 2,
        // forNumber(4) returns 0.
        return 0;
    }
}
