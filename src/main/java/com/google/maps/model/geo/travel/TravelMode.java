/*
 * Seven travel modes numbered 1 to 7 in alphabetical order, from BICYCLE to WALK. forNumber scans
 * them in order, so 5 gives TRANSIT and 0 or 8 give null.
 */
package com.google.maps.model.geo.travel;

public enum TravelMode implements com.google.ag.bv {
    BICYCLE(1),
    DRIVE(2),
    MIXED(3),
    TAXI(4),
    TRANSIT(5),
    TWO_WHEELER(6),
    WALK(7);

    private final int value;

    TravelMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TravelMode forNumber(int number) {
        for (TravelMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
