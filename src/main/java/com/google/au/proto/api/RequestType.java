/*
 * Lists three request types, each carrying a fixed number that a() returns.
 */
package com.google.au.proto.api;

public enum RequestType implements com.google.au.proto.RequestType2 {
    LOCAL_STREAM_UPDATE_AREAS_REQUEST(120),
    TACTILE_UPDATE_ALIAS_REQUEST(88),
    TRAFFIC_TO_PLACE_NOTIFICATION_REQUEST(121);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; forNumber(121) gives TRAFFIC_TO_PLACE_NOTIFICATION_REQUEST, and an
     * unknown number gives null.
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
