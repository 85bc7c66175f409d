/*
 * Enum of fifteen constants numbered 1 to 15, each storing its number twice, in value for a and in
 * the public number field. forNumber scans values() in order, so forNumber(8) returns
 * PLACE_ITEM_DATA, while 0 or 16 returns null.
 */
package com.google.protos.messages;

public enum CardDataType implements com.google.ag.bv {
    DIRECTIONS_ITEM_DATA(1),
    GENERIC_ITEM_DATA(2),
    KNOWLEDGE_ENTITY_EDIT_ITEM_DATA(3),
    LIST_GENERIC_ITEM_DATA(4),
    LIST_PLACE_ITEM_DATA(5),
    NEARBY_STATION_ITEM_DATA(6),
    PHOTOS_ITEM_DATA(7),
    PLACE_ITEM_DATA(8),
    PROFILE_ACTIVITY_ITEM_DATA(9),
    PROFILE_SUMMARY_ITEM_DATA(10),
    TILED_ITEM_DATA(11),
    TRANSIT_ALERT_ITEM_DATA(12),
    TRANSIT_SCHEMATIC_MAP_ITEM_DATA(13),
    TRANSIT_TRIP_ITEM_DATA(14),
    USER_FACTUAL_EDIT_ITEM_DATA(15);

    private final int value;
    public final int number;

    CardDataType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static CardDataType forNumber(int number) {
        // Linear scan, and values() returns a new array on each call.
        for (CardDataType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
