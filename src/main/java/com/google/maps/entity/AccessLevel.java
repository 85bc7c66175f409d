/*
 * Holds two constants numbered 1 and 2. The method a returns the number, and forNumber reverses it
 * with a linear scan, so forNumber(2) is WRITABLE_ENTITY_LIST and forNumber(3) is null.
 */
package com.google.maps.entity;

public enum AccessLevel implements com.google.ag.bv {
    PRIVATE_ENTITY_LIST(1),
    WRITABLE_ENTITY_LIST(2);

    private final int value;

    AccessLevel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AccessLevel forNumber(int number) {
        for (AccessLevel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
