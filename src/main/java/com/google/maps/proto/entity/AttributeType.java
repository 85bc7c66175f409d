/*
 * Single-constant enum whose number 1 is stored twice, privately for a() and in the public number
 * field; forNumber returns UNDEFINED for 1 and null otherwise.
 */
package com.google.maps.proto.entity;

public enum AttributeType implements com.google.ag.bv {
    UNDEFINED(1);

    private final int value;
    public final int number;

    AttributeType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AttributeType forNumber(int number) {
        for (AttributeType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
