package com.google.mapsapi.proto.rpc;

public enum RequestType implements com.google.ag.bv {
    EXTERNAL_INVOCATION_REQUEST(1),
    TACTILE_GEOCODE_REQUEST(2);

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
