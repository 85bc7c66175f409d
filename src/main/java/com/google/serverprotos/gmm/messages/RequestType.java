package com.google.serverprotos.gmm.messages;

public enum RequestType implements com.google.ag.bv {
    RIDDLER_FOLLOW_ON_REQUEST(1),
    TACTILE_WRITE_RIDDLER_ANSWER_REQUEST(2);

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
