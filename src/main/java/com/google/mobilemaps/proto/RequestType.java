package com.google.mobilemaps.proto;

public enum RequestType implements com.google.ag.bv {
    ALIAS_STICKER_REQUEST(1),
    KNOWLEDGE_ENTITY_FEEDBACK_REQUEST(2),
    TACTILE_CATEGORIES_REQUEST(3);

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
