/*
 * Enumerates a single kind, PLACE_ENTITY_LIST_ITEM, numbered 1. Both a and the public number field
 * expose that int.
 */
package com.google.maps.proto.entity;

public enum ItemReferenceType implements com.google.ag.bv {
    PLACE_ENTITY_LIST_ITEM(1);

    private final int value;
    public final int number;

    ItemReferenceType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ItemReferenceType forNumber(int number) {
        for (ItemReferenceType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number other than 1 finds no constant, so the method returns null.
        return null;
    }
}
