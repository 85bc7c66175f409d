/*
 * Enumerates one kind, TYPE_2, numbered 1. forNumber(1) returns it, and every other number gives
 * null.
 */
package com.google.maps.proto.entity;

public enum ListSourceType implements com.google.ag.bv {
    TYPE_2(1);

    private final int value;

    ListSourceType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ListSourceType forNumber(int number) {
        for (ListSourceType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
