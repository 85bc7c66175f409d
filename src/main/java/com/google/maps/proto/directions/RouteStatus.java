/*
 * Enum of three route statuses numbered 1 to 3, with a() returning each constant's number.
 */
package com.google.maps.proto.directions;

public enum RouteStatus implements com.google.ag.bv {
    NO_ROUTES_FOUND(1),
    SUCCESS(2),
    WAYPOINT_REFINEMENT(3);

    private final int value;

    RouteStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; 2 yields SUCCESS, while 0 or 4 yields null.
     */
    public static RouteStatus forNumber(int number) {
        for (RouteStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
