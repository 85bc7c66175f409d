/*
 * Single constant NONE numbered 0; a() returns it and forNumber maps 0 back to NONE.
 */
package com.google.maps.proto.routing;

public enum Restriction implements com.google.ag.bv {
    NONE(0);

    private final int value;

    Restriction(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Any nonzero number finds no constant and yields null.
     */
    public static Restriction forNumber(int number) {
        for (Restriction value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
