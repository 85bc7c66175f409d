/*
 * An enum with the single constant UNKNOWN_TRAFFIC_ACCESS, numbered 0, which a() reports.
 */
package com.google.maps.proto;

public enum TrafficAccess implements com.google.ag.bv {
    UNKNOWN_TRAFFIC_ACCESS(0);

    private final int value;

    TrafficAccess(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns UNKNOWN_TRAFFIC_ACCESS only for 0; forNumber(1) returns null.
     */
    public static TrafficAccess forNumber(int number) {
        for (TrafficAccess value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
