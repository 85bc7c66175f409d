/*
 * Enum of three request kinds numbered 150 to 152; a() gives a constant's number and forNumber
 * maps a number back.
 */
package com.google.gmmapi.proto.messages;

public enum RequestType implements com.google.au.proto.RequestType2 {
    DELETE_ENTITY_LIST_ITEM_CUSTOM_DATA_REQUEST(150),
    DELETE_ENTITY_LIST_ITEM_REQUEST(151),
    LOCAL_STREAM_DELETE_CARD_REQUEST(152);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order: forNumber(151) returns DELETE_ENTITY_LIST_ITEM_REQUEST, and
     * forNumber(149) returns null.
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
