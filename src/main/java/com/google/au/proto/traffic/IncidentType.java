/*
 * Maps two incident kinds to the fixed numbers 1 and 2; forNumber scans the constants and returns
 * null for any other number, such as 0.
 */
package com.google.au.proto.traffic;

public enum IncidentType implements com.google.ag.bv {
    INCIDENT_JAM(1),
    INCIDENT_OTHER(2);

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
