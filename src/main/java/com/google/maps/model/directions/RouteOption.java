/*
 * Enum with one constant, DEFAULT_OPTION, numbered 0; a() returns that number and forNumber maps
 * it back, returning null for any other int.
 */
package com.google.maps.model.directions;

public enum RouteOption implements com.google.ag.bv {
    DEFAULT_OPTION(0);

    private final int value;

    RouteOption(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RouteOption forNumber(int number) {
        for (RouteOption value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
