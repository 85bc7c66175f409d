/*
 * Five modes numbered 1 to 5; each keeps its number both in private value, which a() returns, and
 * in public number.
 */
package com.google.maps.protos.entity.travel;

public enum TravelMode implements com.google.ag.bv {
    BICYCLE(1),
    DRIVE(2),
    TRANSIT(3),
    TWO_WHEELER(4),
    WALK(5);

    private final int value;
    public final int number;

    TravelMode(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Checks each constant in turn; forNumber(3) gives TRANSIT, while 0 or 6 give null.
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
