/*
 * Single-constant enum, DEFAULT numbered 0, with a returning the number and forNumber scanning
 * values().
 */
package com.google.maps.model.routing;

public enum SideOfRoadMode implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    SideOfRoadMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SideOfRoadMode forNumber(int number) {
        for (SideOfRoadMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Only 0 matches; forNumber(1) or any other nonzero input returns null.
        return null;
    }
}
