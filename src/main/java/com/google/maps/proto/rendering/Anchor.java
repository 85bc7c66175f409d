/*
 * Pairs each constant with an int, ORIGIN with 1; a exposes that int and forNumber looks it up.
 */
package com.google.maps.proto.rendering;

public enum Anchor implements com.google.ag.bv {
    ORIGIN(1);

    private final int value;

    Anchor(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; forNumber(1) gives ORIGIN, and any other number gives null.
     */
    public static Anchor forNumber(int number) {
        for (Anchor value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
