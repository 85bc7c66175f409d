/*
 * Two direction constants numbered 1 and 2, with no constant for 0, so forNumber(0) scans both and
 * returns null.
 */
package com.google.maps.routing.model;

public enum TurnDirection implements com.google.ag.bv {
    LEFT(1),
    RIGHT(2);

    private final int value;

    TurnDirection(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TurnDirection forNumber(int number) {
        for (TurnDirection value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
