/*
 * Enumerates six constants numbered 1 to 6, with a() returning each one's number; forNumber scans
 * them linearly, so forNumber(2) returns DIRECTIONS_DRIVING and forNumber(7) returns null.
 */
package com.google.ah.messages;

public enum StartPageMode implements com.google.ag.bv {
    DIRECTIONS_BICYCLE(1),
    DIRECTIONS_DRIVING(2),
    DIRECTIONS_TWO_WHEELER(3),
    DIRECTIONS_WALKING(4),
    FREE_NAV_DESTINATIONS(5),
    SEARCH(6);

    private final int value;

    StartPageMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static StartPageMode forNumber(int number) {
        for (StartPageMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
