/*
 * Enum whose only constant, PLACE_ENTITY_LIST_ITEM, has number 1. Its method a returns that
 * number, and forNumber scans values(), giving null for any other int, for example 0.
 */
package com.google.maps.model.entity;

public enum EntityType implements com.google.ag.bv {
    PLACE_ENTITY_LIST_ITEM(1);

    private final int value;

    EntityType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityType forNumber(int number) {
        for (EntityType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
