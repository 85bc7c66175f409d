/*
 * Maps four incident types to the numbers 0 through 3 and back. Unlike the category enum, 0 has a
 * constant, UNKNOWN, so forNumber(0) returns it and only numbers outside 0 to 3 yield null.
 */
package com.google.maps.routing.proto;

public enum IncidentType implements com.google.ag.bv {
    UNKNOWN(0),
    SEASONAL_CLOSURE(1),
    TRAFFIC_PROBLEM(2),
    VEHICLE_LICENSE_RESTRICTION(3);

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
        return null;
    }
}
