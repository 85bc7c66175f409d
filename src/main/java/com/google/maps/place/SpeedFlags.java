/*
 * SpeedFlags numbers DEFAULT as 0 and pinned as 1. a() returns that number and forNumber reverses
 * it by linear search.
 */
package com.google.maps.place;

public enum SpeedFlags implements com.google.ag.bv {
    DEFAULT(0),
    pinned(1);

    private final int value;

    SpeedFlags(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SpeedFlags forNumber(int number) {
        // Unknown numbers, such as 2, come back as null.
        for (SpeedFlags value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
