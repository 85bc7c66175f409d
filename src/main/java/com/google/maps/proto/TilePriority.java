/*
 * An enum of two constants, HIDDEN numbered 1 and VISIBLE numbered 2; a() returns a constant's
 * number.
 */
package com.google.maps.proto;

public enum TilePriority implements com.google.ag.bv {
    HIDDEN(1),
    VISIBLE(2);

    private final int value;

    TilePriority(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; forNumber(2) gives VISIBLE, while 0 or 3 gives null.
     */
    public static TilePriority forNumber(int number) {
        for (TilePriority value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
