/*
 * Enumerates seven legend styles numbered 1 to 7 in declaration order. a() returns a constant's
 * number, and forNumber maps a number back, with LegendStyleVerifier built on that lookup.
 */
package com.google.maps.render.proto;

public enum LegendStyle implements com.google.ag.bv {
    LEGEND_STYLE_MOD_HOTEL_PRICE_CALLOUT_MEASLE(1),
    LEGEND_STYLE_POI_AD_SEARCH_RESULT_LABEL_LAYOUT(2),
    LEGEND_STYLE_POI_AD_SEARCH_RESULT_SUBTITLE_TEXT(3),
    LEGEND_STYLE_POI_AD_SEARCH_RESULT_TITLE_TEXT(4),
    LEGEND_STYLE_POI_SEARCH_RESULT_LABEL_LAYOUT(5),
    LEGEND_STYLE_POI_SEARCH_RESULT_SUBTITLE_TEXT(6),
    LEGEND_STYLE_POI_SEARCH_RESULT_TITLE_TEXT(7);

    private final int value;

    LegendStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LegendStyle forNumber(int number) {
        // Linear scan over a fresh values() array; any number outside 1 to 7, such as 0, yields
        // null.
        for (LegendStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
