/*
 * Enum holding only STANDARD, numbered 1; forNumber scans values() to turn a number back into it.
 */
package com.google.maps.model.routing;

public enum RouteType implements com.google.ag.bv {
    STANDARD(1);

    private final int value;

    RouteType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RouteType forNumber(int number) {
        for (RouteType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Numbers other than 1 produce null.
        return null;
    }
}
