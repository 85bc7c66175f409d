/*
 * Pairs two constants with the numbers 1 and 2, and maps a number back to its constant by a linear
 * search.
 */
package com.google.maps.proto.panorama;

public enum MapType implements com.google.ag.bv {
    MAP(1),
    SATELLITE(2);

    private final int value;

    MapType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null when nothing matches, so both 0 and 3 give null.
     */
    public static MapType forNumber(int number) {
        for (MapType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
