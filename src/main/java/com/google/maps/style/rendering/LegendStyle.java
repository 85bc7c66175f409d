/*
 * Holds the single constant LEGEND_STYLE_UNDEFINED, numbered 1; forNumber returns it for 1 and
 * null for every other number.
 */
package com.google.maps.style.rendering;

public enum LegendStyle implements com.google.ag.bv {
    LEGEND_STYLE_UNDEFINED(1);

    private final int value;

    LegendStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LegendStyle forNumber(int number) {
        for (LegendStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
