/*
 * Four modes numbered 1 to 4, unlike the routing TravelMode enum where DRIVE is 2; forNumber
 * yields null for any other int.
 */
package com.google.maps.api.travel.enums;

public enum TravelMode implements com.google.ag.bv {
    DRIVE(1),
    TRANSIT(2),
    TWO_WHEELER(3),
    WALK(4);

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
