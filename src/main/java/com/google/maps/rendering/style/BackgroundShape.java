/*
 * Enum holding one constant, ROUNDED_RECT, numbered 1; a returns the number, and forNumber scans
 * values() to map it back.
 */
package com.google.maps.rendering.style;

public enum BackgroundShape implements com.google.ag.bv {
    ROUNDED_RECT(1);

    private final int value;

    BackgroundShape(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static BackgroundShape forNumber(int number) {
        for (BackgroundShape value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached for every number except 1.
        return null;
    }
}
