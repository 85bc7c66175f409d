/*
 * Pairs six constants with the numbers 1 to 6 and maps a number back to its constant by a linear
 * search.
 */
package com.google.maps.proto.places.travel;

public enum TravelMode implements com.google.ag.bv {
    BICYCLE(1),
    DRIVE(2),
    TAXI(3),
    TRANSIT(4),
    TWO_WHEELER(5),
    WALK(6);

    private final int value;

    TravelMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null when nothing matches; for example, 4 gives TRANSIT, while 0 and 7 give null.
     */
    public static TravelMode forNumber(int number) {
        for (TravelMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
