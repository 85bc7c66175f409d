/*
 * Holds one constant, UNKNOWN_ACTION with number 0, so forNumber(0) returns it and every other
 * number, such as 1, yields null.
 */
package com.google.common.logging.directions;

public enum DirectionsAction implements com.google.ag.bv {
    UNKNOWN_ACTION(0);

    private final int value;

    DirectionsAction(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DirectionsAction forNumber(int number) {
        for (DirectionsAction value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
