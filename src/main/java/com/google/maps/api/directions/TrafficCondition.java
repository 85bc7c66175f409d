/*
 * Enum of wire numbers: a() gives a constant's number, and forNumber scans values(), returning
 * null when no constant matches.
 */
package com.google.maps.api.directions;

public enum TrafficCondition implements com.google.ag.bv {
;

    private final int value;

    TrafficCondition(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TrafficCondition forNumber(int number) {
        for (TrafficCondition value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
