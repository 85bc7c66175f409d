/*
 * One constant, PRIVATE_ENTITY_LIST, numbered 1 and stored in both the private value used by a()
 * and the public number field; forNumber returns null for any other number.
 */
package com.google.maps.proto.entity;

public enum EntityKind implements com.google.ag.bv {
    PRIVATE_ENTITY_LIST(1);

    private final int value;
    public final int number;

    EntityKind(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityKind forNumber(int number) {
        for (EntityKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
