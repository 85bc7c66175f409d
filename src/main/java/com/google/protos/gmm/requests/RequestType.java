package com.google.protos.gmm.requests;

public enum RequestType implements com.google.ag.bv {
    TAXI_GET_TRIP_ESTIMATES_REQUEST(1),
    TAXI_GET_USER_CONSENT_REQUEST(2),
    TAXI_UPDATE_USER_CONSENT_REQUEST(3);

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
