/*
 * Enum with the single constant PLACE_ALIASES, number 1. a() returns that number, and forNumber
 * scans values(), so forNumber(1) gives PLACE_ALIASES and any other number gives null.
 */
package com.google.sync.proto.client.messages;

public enum EntityType implements com.google.ag.bv {
    PLACE_ALIASES(1);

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
