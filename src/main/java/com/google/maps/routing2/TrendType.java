/*
 * Pairs each TrendType constant with an int: UNKNOWN has 0 and TRAFFIC_TREND has 1.
 */
package com.google.maps.routing2;

public enum TrendType implements com.google.ag.bv {
    UNKNOWN(0),
    TRAFFIC_TREND(1);

    private final int value;

    TrendType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Performs a linear scan of values(); any other number, for example 2, gives null.
     */
    public static TrendType forNumber(int number) {
        for (TrendType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
