package com.google.maps.entity.lists;

/**
 * A single constant PLACE_ENTITY_LIST_ITEM numbered 1, returned by a(); forNumber(1) gives it, and
 * every other number gives null.
 */
public enum EntityListItemType implements com.google.ag.bv {
    PLACE_ENTITY_LIST_ITEM(1);

    private final int value;

    EntityListItemType(int value) {
        this.value = value;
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
