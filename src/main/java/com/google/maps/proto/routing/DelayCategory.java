/*
 * Has a single constant, DELAY_NODATA, numbered 1. a() returns that number and forNumber maps
 * numbers back to it.
 */
package com.google.maps.proto.routing;

public enum DelayCategory implements com.google.ag.bv {
    DELAY_NODATA(1);

    private final int value;

    DelayCategory(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(1) gives DELAY_NODATA. Every other int, 0 included, gives null after the
     * one-element scan.
     */
    public static DelayCategory forNumber(int number) {
        for (DelayCategory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
