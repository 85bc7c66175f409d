/*
 * Maps numbers to Speed constants by a linear scan over values(). No constants are declared, so
 * forNumber returns null for every number, and validator returns the shared SpeedVerifier.
 */
package com.google.au.proto;

public enum Speed implements com.google.ag.bv {
;

    private final int value;

    Speed(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Speed forNumber(int number) {
        for (Speed value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx validator() {
        return SpeedVerifier.INSTANCE;
    }
}
