package com.google.protos.gmm.server;

public enum RequestType implements com.google.ag.bv {
    AREA_TRAFFIC_REQUEST(1),
    TRAFFIC_INCIDENT_REQUEST(2),
    TRAFFIC_NOTIFICATION_REQUEST(3);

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
