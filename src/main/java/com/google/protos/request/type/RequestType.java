/*
 * Maps the single constant USER_INCIDENT_REPORT_REQUEST to the number 134, which a() returns.
 * forNumber scans values() for a match, so forNumber(134) yields that constant and any other
 * number yields null.
 */
package com.google.protos.request.type;

public enum RequestType implements com.google.au.proto.RequestType2 {
    USER_INCIDENT_REPORT_REQUEST(134);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RequestType forNumber(int number) {
        for (RequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
