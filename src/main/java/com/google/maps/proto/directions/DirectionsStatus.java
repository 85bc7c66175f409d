/*
 * Enum with one constant, WAYPOINT_REFINEMENT, numbered 1. Method a returns a constant's number
 * and forNumber maps a number back, so 1 gives WAYPOINT_REFINEMENT and any other number gives
 * null.
 */
package com.google.maps.proto.directions;

public enum DirectionsStatus implements com.google.ag.bv {
    WAYPOINT_REFINEMENT(1);

    private final int value;

    DirectionsStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DirectionsStatus forNumber(int number) {
        for (DirectionsStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
