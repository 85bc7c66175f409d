/*
 * Enum with a single constant, PRIVATE_ENTITY_LIST, numbered 1. Its method a returns that number,
 * and forNumber loops over values() and returns null for anything else, for example 0.
 */
package com.google.maps.model.entity;

public enum ListVisibility implements com.google.ag.bv {
    PRIVATE_ENTITY_LIST(1);

    private final int value;

    ListVisibility(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ListVisibility forNumber(int number) {
        for (ListVisibility value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
