/*
 * Maps the numbers 1 to 4 to four route callout legend styles and back.
 */
package com.google.maps.rendering;

public enum LegendStyle implements com.google.ag.bv {
    LEGEND_STYLE_ROUTE_CALLOUT_PRIMARY_GROUP(1),
    LEGEND_STYLE_ROUTE_CALLOUT_SELECTED_PRIMARY_GROUP(2),
    LEGEND_STYLE_ROUTE_CALLOUT_SELECTED_TITLE(3),
    LEGEND_STYLE_ROUTE_CALLOUT_TITLE(4);

    private final int value;

    LegendStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; 0, negatives and anything above 4 return null, so forNumber(5) is
     * null.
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
