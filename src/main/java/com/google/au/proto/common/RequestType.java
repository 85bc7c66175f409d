package com.google.au.proto.common;

public enum RequestType implements com.google.ag.bv {
    CREATE_ENTITY_LIST_ITEM_REQUEST(1),
    LOCATION_SHARING_UPDATE_GEOFENCE_ALERT_REQUEST(2),
    LOCATION_SHARING_UPDATE_SHARE_REQUEST(3),
    MAPS_ACTIVITIES_TIMELINE_SEGMENT_REQUEST(4),
    TACTILE_PHOTO_TAKEDOWN_REQUEST(5),
    THUMBS_VOTE_REQUEST(6);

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
