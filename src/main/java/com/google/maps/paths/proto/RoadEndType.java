/*
 * RoadEndType pairs each constant with the number a() returns, and forNumber scans the constants
 * in declaration order to reverse that mapping.
 */
package com.google.maps.paths.proto;

public enum RoadEndType implements com.google.ag.bv {
    DEFAULT_END(0),
    INTERIOR(1);

    private final int value;

    RoadEndType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RoadEndType forNumber(int number) {
        for (RoadEndType value : values()) {
            // For example, 1 gives INTERIOR and 2 gives null.
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
