/*
 * Enum with the single constant PREFETCH_SAVE_THIS_ROUTE, numbered 1. a() returns that number, and
 * forNumber scans values() and returns null for any other number, such as 0 or 2.
 */
package com.google.mobilemaps.proto.messages.enums;

public enum PrefetchType implements com.google.ag.bv {
    PREFETCH_SAVE_THIS_ROUTE(1);

    private final int value;

    PrefetchType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PrefetchType forNumber(int number) {
        for (PrefetchType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
