/*
 * Pairs each TransitMode constant with an int; the only constant, MANDATORY_MODE, has 1.
 */
package com.google.maps.routing2;

public enum TransitMode implements com.google.ag.bv {
    MANDATORY_MODE(1);

    private final int value;

    TransitMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order and returns null when nothing matches, for example forNumber(0).
     */
    public static TransitMode forNumber(int number) {
        for (TransitMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
