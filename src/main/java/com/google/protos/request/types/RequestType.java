/*
 * Numbers three constants 131, 132 and 133, and a() returns a constant's number. forNumber walks
 * values() in declaration order and returns the match or null. For example, forNumber(132) gives
 * UPDATE_ENTITY_LIST_REQUEST and forNumber(134) gives null.
 */
package com.google.protos.request.types;

public enum RequestType implements com.google.au.proto.RequestType2 {
    UPDATE_ENTITY_LIST_ITEM_CUSTOM_DATA_REQUEST(131),
    UPDATE_ENTITY_LIST_REQUEST(132),
    UPDATE_ENTITY_LIST_ROLE_REQUEST(133);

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
