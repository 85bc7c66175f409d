/*
 * Pairs nineteen legend style constants with the numbers 1 through 19; a() gives a constant's
 * number, and forNumber goes back from a number to its constant.
 */
package com.google.maps.rendering.style;

public enum LegendStyle implements com.google.ag.bv {
    LEGEND_STYLE_JAMCIDENT(1),
    LEGEND_STYLE_JAMCIDENT_PRIMARY_ROUTE(2),
    LEGEND_STYLE_JAMCIDENT_SECONDARY_ROUTE(3),
    LEGEND_STYLE_MICRO_LANDMARK_RESTAURANT(4),
    LEGEND_STYLE_MICRO_LANDMARK_RESTAURANT_TEXT_TITLE(5),
    LEGEND_STYLE_POI_POPULAR_RESTAURANT_ICON(6),
    LEGEND_STYLE_POI_POPULAR_RESTAURANT_LABEL_LAYOUT(7),
    LEGEND_STYLE_POI_POPULAR_RESTAURANT_SUBTITLE_TEXT(8),
    LEGEND_STYLE_POI_POPULAR_RESTAURANT_TITLE_TEXT(9),
    LEGEND_STYLE_PRIMARY_ROUTE(10),
    LEGEND_STYLE_PRIMARY_ROUTE_SLOW(11),
    LEGEND_STYLE_PRIMARY_ROUTE_STOPPED(12),
    LEGEND_STYLE_PRIMARY_ROUTE_STOP_AND_GO(13),
    LEGEND_STYLE_ROAD_CLOSURE(14),
    LEGEND_STYLE_SECONDARY_ROUTE(15),
    LEGEND_STYLE_SECONDARY_ROUTE_SLOW(16),
    LEGEND_STYLE_SECONDARY_ROUTE_STOPPED(17),
    LEGEND_STYLE_SECONDARY_ROUTE_STOP_AND_GO(18),
    LEGEND_STYLE_UNDEFINED(19);

    private final int value;
    /**
     * Public copy of value; both come from the same constructor argument and are final, so they
     * never differ.
     */
    public final int number;

    LegendStyle(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(), a fresh array on each call, in declaration order. For example, forNumber(10)
     * returns LEGEND_STYLE_PRIMARY_ROUTE on the tenth check, while 0 or 20 match nothing and give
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
