/*
 * Nine incident kinds numbered 0 through 8, with UNKNOWN as 0. a() gives a constant's number, and
 * forNumber turns a number back into its constant.
 */
package com.google.maps.proto.routing;

public enum IncidentType implements com.google.ag.bv {
    UNKNOWN(0),
    EVENT(1),
    INCIDENT_ACCIDENT(2),
    INCIDENT_CONSTRUCTION(3),
    INCIDENT_OTHER(4),
    INCIDENT_ROAD_CLOSED(5),
    INCIDENT_SPEED_CAMERA(6),
    INCIDENT_SPEED_TRAP(7),
    TRAFFIC_PROBLEM(8);

    private final int value;

    IncidentType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans the constants in declaration order, building a new values() array on every call. For
     * example, 8 returns TRAFFIC_PROBLEM, while 9 or -1 return null, so callers must check the
     * result.
     */
    public static IncidentType forNumber(int number) {
        for (IncidentType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
