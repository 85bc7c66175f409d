/*
 * Maps incident categories to the numbers 1 and 2 and back; IncidentCategoryVerifier accepts a
 * number only when forNumber finds its constant.
 */
package com.google.maps.routing.proto;

public enum IncidentCategory implements com.google.ag.bv {
    INCIDENT_OTHER(1),
    INCIDENT_SPEED_CAMERA(2);

    private final int value;

    IncidentCategory(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static IncidentCategory forNumber(int number) {
        for (IncidentCategory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached for any number without a constant, 0 included; for example forNumber(3) scans
        // both values and yields null.
        return null;
    }
}
