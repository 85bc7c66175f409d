/*
 * Enum of three request types numbered 135 to 137 whose a() returns that number; forNumber maps
 * back. Its numbers sit just below those of com.google.protos.gmm.requests.RequestType, which uses
 * 138 to 140.
 */
package com.google.protos.gmm.server;

public enum RequestType implements com.google.au.proto.RequestType2 {
    AREA_TRAFFIC_REQUEST(135),
    TRAFFIC_INCIDENT_REQUEST(136),
    TRAFFIC_NOTIFICATION_REQUEST(137);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear search of values(); 136 yields TRAFFIC_INCIDENT_REQUEST, while 134 or 138 yields
     * null.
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
