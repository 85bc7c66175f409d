/*
 * Ties three location-sharing request constants to the numbers 141, 142 and 143. a() reports a
 * constant's number, and forNumber scans values() to map a number back, returning null for any
 * other number such as 140.
 */
package com.google.mobile.proto.api;

public enum RequestType implements com.google.au.proto.RequestType2 {
    LOCATION_SHARING_CREATE_SHARES_REQUEST(141),
    LOCATION_SHARING_MUTE_GEOFENCE_ALERT_REQUEST(142),
    TACTILE_LOCATION_SHARING_LOCATION_READ_REQUEST(143);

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
