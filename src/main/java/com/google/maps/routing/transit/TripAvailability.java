/*
 * Enum of trip availability states, each tied to the number that a() returns.
 */
package com.google.maps.routing.transit;

public enum TripAvailability implements com.google.ag.bv {
    AVAILABLE(1),
    CANCELLED(2);

    private final int value;

    TripAvailability(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Numbering starts at 1, so forNumber(0) returns null, as does 3, while 2 returns CANCELLED.
     */
    public static TripAvailability forNumber(int number) {
        for (TripAvailability value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
