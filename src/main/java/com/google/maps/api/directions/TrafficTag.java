/*
 * Enum of wire numbers: a() returns a constant's number, and forNumber scans values(), giving null
 * when nothing matches.
 */
package com.google.maps.api.directions;

public enum TrafficTag implements com.google.ag.bv {
;

    private final int value;

    TrafficTag(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TrafficTag forNumber(int number) {
        for (TrafficTag value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
