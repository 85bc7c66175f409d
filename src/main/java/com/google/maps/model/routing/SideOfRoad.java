/*
 * Enum whose only constant, SIDE_UNSPECIFIED, carries number 0; forNumber maps numbers back to it.
 */
package com.google.maps.model.routing;

public enum SideOfRoad implements com.google.ag.bv {
    SIDE_UNSPECIFIED(0);

    private final int value;

    SideOfRoad(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SideOfRoad forNumber(int number) {
        for (SideOfRoad value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // forNumber(0) returns SIDE_UNSPECIFIED; any other number reaches this null.
        return null;
    }
}
