/*
 * Enum of route view types numbered from 0, with a() returning each constant's number.
 */
package com.google.maps.proto.directions;

public enum RouteViewType implements com.google.ag.bv {
    DEFAULT(0),
    TRANSIT_VIEW(1);

    private final int value;

    RouteViewType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Unlike the int-coded types, 0 is valid here: forNumber(0) is DEFAULT, and 2 yields null.
     */
    public static RouteViewType forNumber(int number) {
        for (RouteViewType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
