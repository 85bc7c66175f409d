/*
 * Enum with one constant, SVG, numbered 1; a() returns 1 and forNumber turns 1 back into SVG.
 */
package com.google.maps.api.directions;

public enum IconFormat implements com.google.ag.bv {
    SVG(1);

    private final int value;

    IconFormat(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static IconFormat forNumber(int number) {
        // Any number other than 1, including 0, gives null.
        for (IconFormat value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
