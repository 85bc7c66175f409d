/*
 * Enum with one constant, TRANSIT_TAB, numbered 1. a() returns that number, and forNumber returns
 * null for any other number.
 */
package com.google.au.proto.client;

public enum HomeTabType implements com.google.ag.bv {
    TRANSIT_TAB(1);

    private final int value;

    HomeTabType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static HomeTabType forNumber(int number) {
        for (HomeTabType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
