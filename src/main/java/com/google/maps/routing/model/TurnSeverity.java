/*
 * Seven severity constants numbered 1 to 7 in declaration order; forNumber scans them and returns
 * null for anything else, such as 0 or 8.
 */
package com.google.maps.routing.model;

public enum TurnSeverity implements com.google.ag.bv {
    FORK(1),
    GENERIC(2),
    NORMAL(3),
    SHARP(4),
    SLIGHT(5),
    STRAIGHT(6),
    U_TURN(7);

    private final int value;

    TurnSeverity(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TurnSeverity forNumber(int number) {
        for (TurnSeverity value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
