/*
 * Four routing travel modes, each tied to a fixed number that a() reports. forNumber maps a number
 * back by scanning values(), so 2 gives TAXI and 0 or 5 give null.
 */
package com.google.maps.model.entity.routing;

public enum TravelMode implements com.google.ag.bv {
    DRIVE(1),
    TAXI(2),
    TRANSIT(3),
    TWO_WHEELER(4);

    public final int value;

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
