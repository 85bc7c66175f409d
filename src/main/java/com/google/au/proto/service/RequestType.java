/*
 * Enum of three request types, numbered 128 to 130, with a reverse lookup by number.
 */
package com.google.au.proto.service;

public enum RequestType implements com.google.au.proto.RequestType2 {
    DELETE_ENTITY_LIST_REQUEST(128),
    LOCAL_STREAM_DELETE_MUTED_PLACES_REQUEST(129),
    MAPS_ACTIVITIES_DELETE_DATA_REQUEST(130);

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
        // On a miss, null: forNumber(129) gives LOCAL_STREAM_DELETE_MUTED_PLACES_REQUEST,
        // forNumber(0) gives null; values() copies the array on each call.
        return null;
    }
}
