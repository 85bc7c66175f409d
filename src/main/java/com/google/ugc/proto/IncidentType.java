/*
 * Enumerates incident types with integer codes; only code 0 is defined.
 */
package com.google.ugc.proto;

public enum IncidentType implements com.google.ag.bv {
    UNKNOWN_USER_INCIDENT_TYPE(0);

    private final int value;

    IncidentType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order and returns null for an unknown number: forNumber(0) finds
     * UNKNOWN_USER_INCIDENT_TYPE, while forNumber(3) gives null.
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
