/*
 * Enum of three request types numbered 138 to 140, each exposing its number through a(); forNumber
 * maps a number back. It shares its simple name with com.google.protos.gmm.server.RequestType,
 * whose numbers 135 to 137 do not overlap.
 */
package com.google.protos.gmm.requests;

public enum RequestType implements com.google.au.proto.RequestType2 {
    TAXI_GET_TRIP_ESTIMATES_REQUEST(138),
    TAXI_GET_USER_CONSENT_REQUEST(139),
    TAXI_UPDATE_USER_CONSENT_REQUEST(140);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in declaration order; 139 returns TAXI_GET_USER_CONSENT_REQUEST, while 137 or
     * 141 returns null.
     */
    public static RequestType forNumber(int number) {
        for (RequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
