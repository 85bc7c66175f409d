/*
 * Holds one constant, TRANSIT_DIRECTIONS_LOADER, numbered 1. a() returns 1, and forNumber maps 1
 * back to that constant and any other number to null.
 */
package com.google.common.logging;

public enum UiEventType implements com.google.ag.bv {
    TRANSIT_DIRECTIONS_LOADER(1);

    private final int value;

    UiEventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static UiEventType forNumber(int number) {
        for (UiEventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
