package com.google.maps.entity.lists;

/**
 * A single constant WRITABLE_ENTITY_LIST numbered 1, returned by a(); forNumber(1) gives it, and
 * any other number gives null.
 */
public enum EntityListAccess implements com.google.ag.bv {
    WRITABLE_ENTITY_LIST(1);

    private final int value;

    EntityListAccess(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityListAccess forNumber(int number) {
        for (EntityListAccess value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
