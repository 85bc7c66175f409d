/*
 * Maps two request kinds to the numbers 118 and 119. forNumber walks values() in declaration order
 * and returns null for any other number, so forNumber(1) is null.
 */
package com.google.au.proto.types;

public enum RequestType implements com.google.au.proto.RequestType2 {
    LOCATION_SHARING_ASK_FOR_LOCATION_REQUEST(118),
    TACTILE_LOCATION_SHARING_UPDATE_SHARED_JOURNEY_REQUEST(119);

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
