/*
 * Enum with one constant, INCIDENT_ROAD_CLOSED numbered 1; a exposes the number and forNumber maps
 * it back.
 */
package com.google.maps.model.directions;

public enum IncidentType implements com.google.ag.bv {
    INCIDENT_ROAD_CLOSED(1);

    private final int value;

    IncidentType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static IncidentType forNumber(int number) {
        for (IncidentType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number other than 1 gives null.
        return null;
    }
}
