/*
 * Enumerates one constant, CENTER_JUSTIFY numbered 1, and maps a number back to its constant.
 */
package com.google.maps.render.feature;

public enum JustifyStyle implements com.google.ag.bv {
    CENTER_JUSTIFY(1);

    private final int value;

    JustifyStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans every constant. forNumber(1) returns CENTER_JUSTIFY, while an unknown number such as 5
     * returns null.
     */
    public static JustifyStyle forNumber(int number) {
        for (JustifyStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
