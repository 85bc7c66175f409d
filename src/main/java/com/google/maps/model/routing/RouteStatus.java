/*
 * Enum with one constant, SUCCESS, numbered 1; a returns the number and forNumber maps it back.
 */
package com.google.maps.model.routing;

public enum RouteStatus implements com.google.ag.bv {
    SUCCESS(1);

    private final int value;

    RouteStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RouteStatus forNumber(int number) {
        for (RouteStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Every number except 1 yields null, e.g. forNumber(2).
        return null;
    }
}
