/*
 * Pairs each constant with an int, UNKNOWN with 0 and SIDE_OF_ROAD with 1. a() returns that int
 * and forNumber maps it back.
 */
package com.google.maps.proto.routing;

public enum CoordinatesType implements com.google.ag.bv {
    UNKNOWN(0),
    SIDE_OF_ROAD(1);

    private final int value;

    CoordinatesType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order. forNumber(1) gives SIDE_OF_ROAD and forNumber(2) gives null, so
     * callers must handle null.
     */
    public static CoordinatesType forNumber(int number) {
        for (CoordinatesType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
