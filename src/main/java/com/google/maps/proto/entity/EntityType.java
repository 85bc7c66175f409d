/*
 * Four constants numbered 1 to 4; a() returns the number and forNumber finds it by linear scan, so
 * 3 gives UGC_OPENING_HOURS and 0 gives null.
 */
package com.google.maps.proto.entity;

public enum EntityType implements com.google.ag.bv {
    CATEGORY(1),
    NAME(2),
    UGC_OPENING_HOURS(3),
    UNDEFINED(4);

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
