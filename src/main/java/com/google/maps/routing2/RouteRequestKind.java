/*
 * Enum with one constant, TRANSIT_ROUTE numbered 1, plus a lookup from int back to constant.
 */
package com.google.maps.routing2;

public enum RouteRequestKind implements com.google.ag.bv {
    TRANSIT_ROUTE(1);

    private final int value;

    RouteRequestKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(): forNumber(1) gives TRANSIT_ROUTE, and any other number, 0 included, gives
     * null.
     */
    public static RouteRequestKind forNumber(int number) {
        for (RouteRequestKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
