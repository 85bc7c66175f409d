/*
 * Six legend style constants numbered 1 through 6, with LEGEND_STYLE_UNDEFINED taking 6 rather
 * than 0, plus a reverse lookup.
 */
package com.google.maps.rendering.proto;

public enum LegendStyle implements com.google.ag.bv {
    LEGEND_STYLE_MICRO_LANDMARK_LABEL_LAYOUT(1),
    LEGEND_STYLE_ROVER_CALLOUT_PRIMARY_GROUP(2),
    LEGEND_STYLE_ROVER_CALLOUT_TITLE(3),
    LEGEND_STYLE_SPOTLIGHT_PIN(4),
    LEGEND_STYLE_SPOTLIGHT_PIN_TEXT_TITLE(5),
    LEGEND_STYLE_UNDEFINED(6);

    private final int value;

    LegendStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; 0, 7 and any other number outside 1 to 6 yield null.
     */
    public static LegendStyle forNumber(int number) {
        for (LegendStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
