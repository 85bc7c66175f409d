/*
 * Enumerates two item kinds numbered 1 and 2. forNumber scans values() to turn a number back into
 * its constant.
 */
package com.google.maps.proto.entity;

public enum ItemType implements com.google.ag.bv {
    EXPERIENCE_ENTITY_LIST_ITEM(1),
    PRICE(2);

    private final int value;
    public final int number;

    ItemType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ItemType forNumber(int number) {
        for (ItemType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Unknown numbers, such as 3, return null.
        return null;
    }
}
