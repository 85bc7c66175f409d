/*
 * Enumerates a single case, UNSUPPORTED, numbered 1, and maps numbers back to it.
 */
package com.google.maps.proto;

public enum LocationDescriptionCase implements com.google.ag.bv {
    UNSUPPORTED(1);

    private final int value;

    LocationDescriptionCase(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans the constants: forNumber(1) returns UNSUPPORTED, and every other number, including 0,
     * returns null.
     */
    public static LocationDescriptionCase forNumber(int number) {
        for (LocationDescriptionCase value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
