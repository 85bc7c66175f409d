package com.google.maps.entity.lists;

/**
 * A single constant SOCIAL_PLANNING_ENTITY_LIST numbered 1, returned by a(); forNumber(1) gives
 * it, and other numbers give null.
 */
public enum EntityListType implements com.google.ag.bv {
    SOCIAL_PLANNING_ENTITY_LIST(1);

    private final int value;

    EntityListType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityListType forNumber(int number) {
        for (EntityListType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
