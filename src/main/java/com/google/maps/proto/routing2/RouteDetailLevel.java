/*
 * Single constant STANDARD numbered 1; a() returns that number and forNumber scans values(), so
 * forNumber(1) is STANDARD and any other number, 0 included, gives null.
 */
package com.google.maps.proto.routing2;

public enum RouteDetailLevel implements com.google.ag.bv {
    STANDARD(1);

    private final int value;

    RouteDetailLevel(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RouteDetailLevel forNumber(int number) {
        for (RouteDetailLevel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
