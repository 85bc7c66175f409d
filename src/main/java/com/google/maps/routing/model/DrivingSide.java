/*
 * Maps 0, 1 and 2 to three driving sides; a() gives the number and forNumber goes the other way.
 */
package com.google.maps.routing.model;

public enum DrivingSide implements com.google.ag.bv {
    UNKNOWN(0),
    LEFT(1),
    RIGHT(2);

    private final int value;

    DrivingSide(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null for any number without a constant, such as 3; forNumber(0) gives UNKNOWN, not
     * null.
     */
    public static DrivingSide forNumber(int number) {
        for (DrivingSide value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
