/*
 * Enum of response statuses, each carrying the int that a() returns.
 */
package com.google.maps.proto.directions;

public enum RouteResponseStatus implements com.google.ag.bv {
    SUCCESS(1);

    private final int value;

    RouteResponseStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); any number but 1, including 0, yields null.
     */
    public static RouteResponseStatus forNumber(int number) {
        for (RouteResponseStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
