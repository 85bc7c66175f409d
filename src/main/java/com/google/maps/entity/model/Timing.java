/*
 * Maps each constant to a fixed number returned by a(). forNumber scans values() linearly, so
 * forNumber(1) gives type and forNumber(2) gives null.
 */
package com.google.maps.entity.model;

public enum Timing implements com.google.ag.bv {
    DEFAULT_TIMING(0),
    type(1);

    private final int value;

    Timing(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Timing forNumber(int number) {
        for (Timing value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
