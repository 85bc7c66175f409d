package com.google.gmmapi.proto.messages;

public enum RequestType implements com.google.ag.bv {
    DELETE_ENTITY_LIST_ITEM_CUSTOM_DATA_REQUEST(1),
    DELETE_ENTITY_LIST_ITEM_REQUEST(2),
    LOCAL_STREAM_DELETE_CARD_REQUEST(3);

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
