/*
 * Enum with one constant, DEFAULT, numbered 0. a() returns that number, forNumber(0) gives
 * DEFAULT, and any other number, such as 1, gives null.
 */
package com.google.maps.proto.routing;

public enum RouteRequestType implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    RouteRequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RouteRequestType forNumber(int number) {
        for (RouteRequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
