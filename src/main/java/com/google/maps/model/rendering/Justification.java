/*
 * Single-constant enum pairing CENTER_JUSTIFY with number 1; forNumber maps numbers back to
 * constants.
 */
package com.google.maps.model.rendering;

public enum Justification implements com.google.ag.bv {
    CENTER_JUSTIFY(1);

    private final int value;

    Justification(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Justification forNumber(int number) {
        for (Justification value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number but 1 returns null here, e.g. forNumber(0).
        return null;
    }
}
