/*
 * Maps a stored int to its constant. forNumber scans values() for a matching value, so
 * forNumber(0) gives UNKNOWN_TICK_MARK_TYPE and any other number gives null; a() returns the int.
 */
package com.google.maps.transit.model;

public enum TickMarkType implements com.google.ag.bv {
    UNKNOWN_TICK_MARK_TYPE(0);

    private final int value;

    TickMarkType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TickMarkType forNumber(int number) {
        for (TickMarkType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
