/*
 * Three traffic constants numbered 0 to 2; forNumber scans values() and returns the matching
 * constant or null, so 5 gives null.
 */
package com.google.maps.routing.model;

public enum TrafficState implements com.google.ag.bv {
    UNKNOWN_STYLE(0),
    SLOWER_TRAFFIC(1),
    TRAFFIC_JAM(2);

    private final int value;

    TrafficState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TrafficState forNumber(int number) {
        for (TrafficState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
