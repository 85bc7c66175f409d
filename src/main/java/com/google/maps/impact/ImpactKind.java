/*
 * Enum of numbered constants: its a method returns a constant's number, and forNumber scans
 * values() in order, returning the first constant with that number or null.
 */
package com.google.maps.impact;

public enum ImpactKind implements com.google.ag.bv {
;

    private final int value;

    ImpactKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ImpactKind forNumber(int number) {
        for (ImpactKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
