/*
 * Enumerates one kind, TYPE_1, numbered 1. The method a returns that number, and forNumber returns
 * null for any other input.
 */
package com.google.maps.proto.entity;

public enum ListItemType implements com.google.ag.bv {
    TYPE_1(1);

    private final int value;

    ListItemType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ListItemType forNumber(int number) {
        for (ListItemType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
