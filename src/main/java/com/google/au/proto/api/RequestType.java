package com.google.au.proto.api;

public enum RequestType implements com.google.ag.bv {
    LOCAL_STREAM_UPDATE_AREAS_REQUEST(1),
    TACTILE_UPDATE_ALIAS_REQUEST(2),
    TRAFFIC_TO_PLACE_NOTIFICATION_REQUEST(3);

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
