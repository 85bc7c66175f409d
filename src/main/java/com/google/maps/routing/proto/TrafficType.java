/*
 * Three constants numbered 0 to 2; a returns the number and forNumber scans values(), so
 * forNumber(2) gives TRAFFIC_JAM and forNumber(3) gives null.
 */
package com.google.maps.routing.proto;

public enum TrafficType implements com.google.ag.bv {
    UNKNOWN_STYLE(0),
    SLOWER_TRAFFIC(1),
    TRAFFIC_JAM(2);

    private final int value;

    TrafficType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TrafficType forNumber(int number) {
        for (TrafficType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
