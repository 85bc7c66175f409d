/*
 * Two constants, TYPE_GEOCODED_ADDRESS as 1 and TYPE_ROAD as 2. forNumber scans values(), so
 * forNumber(2) is TYPE_ROAD and forNumber(0) is null.
 */
package com.google.maps.feedback;

public enum PlaceType implements com.google.ag.bv {
    TYPE_GEOCODED_ADDRESS(1),
    TYPE_ROAD(2);

    private final int value;

    PlaceType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceType forNumber(int number) {
        for (PlaceType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
