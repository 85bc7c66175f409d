/*
 * Names six request kinds with the consecutive numbers 122 to 127 and maps a number back to its
 * constant.
 */
package com.google.au.proto.common;

public enum RequestType implements com.google.au.proto.RequestType2 {
    CREATE_ENTITY_LIST_ITEM_REQUEST(122),
    LOCATION_SHARING_UPDATE_GEOFENCE_ALERT_REQUEST(123),
    LOCATION_SHARING_UPDATE_SHARE_REQUEST(124),
    MAPS_ACTIVITIES_TIMELINE_SEGMENT_REQUEST(125),
    TACTILE_PHOTO_TAKEDOWN_REQUEST(126),
    THUMBS_VOTE_REQUEST(127);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); for example, 125 returns
     * MAPS_ACTIVITIES_TIMELINE_SEGMENT_REQUEST, while 121 or 128 returns null.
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
