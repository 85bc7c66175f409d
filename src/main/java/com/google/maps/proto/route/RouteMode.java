/*
 * Enum with one constant, STANDARD, numbered 1. a() returns that number, and forNumber maps it
 * back, giving null for anything else, such as 0 or 2.
 */
package com.google.maps.proto.route;

public enum RouteMode implements com.google.ag.bv {
    STANDARD(1);

    private final int value;

    RouteMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RouteMode forNumber(int number) {
        for (RouteMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
