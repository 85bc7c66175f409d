/*
 * Enum whose single constant DEFAULT carries number 0; a exposes it and forNumber maps numbers
 * back.
 */
package com.google.maps.model.route;

public enum RoutePreference implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    RoutePreference(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RoutePreference forNumber(int number) {
        for (RoutePreference value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // forNumber(0) returns DEFAULT; any nonzero number returns null.
        return null;
    }
}
