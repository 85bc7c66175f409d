package com.google.serverapi.proto.common;

public enum RequestType implements com.google.ag.bv {
    PLACE_QA_REQUEST(1),
    PLACE_QA_USER_CONTRIBUTION_REQUEST(2),
    PLACE_QA_VOTE_REQUEST(3);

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
