/*
 * Enumerates three legend styles numbered 1 to 3. a() returns a constant's number and forNumber
 * maps back. For example, forNumber(2) gives LEGEND_STYLE_MOD_HOTEL_PRICE_CALLOUT_TITLE_TEXT and
 * forNumber(4) gives null.
 */
package com.google.maps.render.features;

public enum LegendStyle implements com.google.ag.bv {
    LEGEND_STYLE_MOD_HOTEL_PRICE_CALLOUT_PRIMARY_GROUP(1),
    LEGEND_STYLE_MOD_HOTEL_PRICE_CALLOUT_TITLE_TEXT(2),
    LEGEND_STYLE_POI_SEARCH_RESULT_TITLE_TEXT(3);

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
