/*
 * Ties each of the four travel constants to a fixed number from 1 to 4; a() returns that number
 * and forNumber scans all constants to map it back.
 */
package com.google.maps.model;

public enum TravelMode implements com.google.ag.bv {
    BIKING(1),
    DRIVE(2),
    TRANSIT(3),
    WALKING(4);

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
        // Any other number, such as 0 or 5, gives null rather than an exception.
        return null;
    }
}
