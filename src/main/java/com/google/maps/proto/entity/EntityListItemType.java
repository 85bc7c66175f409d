/*
 * Two constants numbered 1 and 2; a() and the public number field both give the constructor
 * argument, and forNumber scans values() linearly, returning null for anything else such as 0 or
 * 3.
 */
package com.google.maps.proto.entity;

public enum EntityListItemType implements com.google.ag.bv {
    EXPERIENCE_ENTITY_LIST_ITEM(1),
    PLACE_ENTITY_LIST_ITEM(2);

    private final int value;
    public final int number;

    EntityListItemType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityListItemType forNumber(int number) {
        for (EntityListItemType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
