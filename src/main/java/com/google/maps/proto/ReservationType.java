/*
 * Enumerates one reservation kind, RESTAURANT_RESERVATION with number 1, and maps numbers back to
 * constants.
 */
package com.google.maps.proto;

public enum ReservationType implements com.google.ag.bv {
    RESTAURANT_RESERVATION(1);

    private final int value;

    ReservationType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; forNumber(1) gives RESTAURANT_RESERVATION, and any other number
     * gives null.
     */
    public static ReservationType forNumber(int number) {
        for (ReservationType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static ReservationType fromNumber(int number) {
        return forNumber(number);
    }
}
