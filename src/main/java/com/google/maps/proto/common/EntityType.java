/*
 * Maps integers to enum constants through a() and a linear scan over values() in forNumber, and
 * exposes EntityTypeVerifier through getVerifier.
 */
package com.google.maps.proto.common;

public enum EntityType implements com.google.ag.bv {
/**
 * No constants are declared, so values() is empty and forNumber returns null for every number.
 */
;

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

    public static com.google.ag.bx getVerifier() {
        return EntityTypeVerifier.INSTANCE;
    }
}
