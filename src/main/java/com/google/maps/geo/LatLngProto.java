/*
 * Enum with one constant, DEFAULT, whose number 0 is stored alike in value, latitude and
 * longitude. The method a returns that number.
 */
package com.google.maps.geo;

public enum LatLngProto implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;
    public final int latitude;
    public final int longitude;

    LatLngProto(int value) {
        this.value = value;
        this.latitude = value;
        this.longitude = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * This is a linear scan over values(): forNumber(0) gives DEFAULT, and any other number gives
     * null.
     */
    public static LatLngProto forNumber(int number) {
        for (LatLngProto value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
