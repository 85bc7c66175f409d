/*
 * Pairs each of eighteen legend styles with a fixed number from 1 to 18, declared in ascending
 * order. a() gives a constant's number, and forNumber turns a number back into its constant.
 * forNumber returns null when no constant matches, and LegendStyleVerifier builds its check on
 * that lookup.
 */
package com.google.maps.style.label;

public enum LegendStyle implements com.google.ag.bv {
    LEGEND_STYLE_HOME(1),
    LEGEND_STYLE_HOME_TEXT_TITLE(2),
    LEGEND_STYLE_PERSONAL_PLACES_LABEL_LAYOUT(3),
    LEGEND_STYLE_PERSONAL_PLACES_TEXT_TITLE(4),
    LEGEND_STYLE_POI_CONTACT(5),
    LEGEND_STYLE_POI_CONTACT_TEXT_TITLE(6),
    LEGEND_STYLE_POI_CUSTOM(7),
    LEGEND_STYLE_POI_CUSTOM_TEXT_TITLE(8),
    LEGEND_STYLE_POI_FAVORITES(9),
    LEGEND_STYLE_POI_FAVORITES_TEXT_TITLE(10),
    LEGEND_STYLE_POI_NICKNAME(11),
    LEGEND_STYLE_POI_NICKNAME_TEXT_TITLE(12),
    LEGEND_STYLE_POI_WANT_TO_GO(13),
    LEGEND_STYLE_POI_WANT_TO_GO_TEXT_TITLE(14),
    LEGEND_STYLE_STAR(15),
    LEGEND_STYLE_STAR_TEXT_TITLE(16),
    LEGEND_STYLE_WORK(17),
    LEGEND_STYLE_WORK_TEXT_TITLE(18);

    private final int value;

    LegendStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * A linear scan over values(): 17 yields LEGEND_STYLE_WORK, while 0 or 19 yield null.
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
