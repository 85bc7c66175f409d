/*
 * Enum with the single constant DELAY_NODATA coded 1. a() gives that code and forNumber maps it
 * back.
 */
package com.google.maps.proto.traffic;

public enum TrafficDelayCategory implements com.google.ag.bv {
    DELAY_NODATA(1);

    private final int value;

    TrafficDelayCategory(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Any number other than 1, including 0, yields null.
     */
    public static TrafficDelayCategory forNumber(int number) {
        for (TrafficDelayCategory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
