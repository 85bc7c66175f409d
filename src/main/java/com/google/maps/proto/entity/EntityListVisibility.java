/*
 * Two constants, 1 and 2, with value and number set alike; forNumber scans values() and gives null
 * for misses such as 0, and fromNumber only delegates to it.
 */
package com.google.maps.proto.entity;

public enum EntityListVisibility implements com.google.ag.bv {
    PRIVATE_ENTITY_LIST(1),
    READABLE_ENTITY_LIST(2);

    private final int value;
    public final int number;

    EntityListVisibility(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityListVisibility forNumber(int number) {
        for (EntityListVisibility value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static EntityListVisibility fromNumber(int number) {
        return forNumber(number);
    }
}
