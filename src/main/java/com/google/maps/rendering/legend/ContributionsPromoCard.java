/*
 * Constants numbered 1 and 2; a() gives a constant's number, and forNumber(int) maps a number back
 * by scanning values().
 */
package com.google.maps.rendering.legend;

public enum ContributionsPromoCard implements com.google.ag.bv {
    LEGEND_STYLE_MANEUVER_CALLOUT(1),
    LEGEND_STYLE_MANEUVER_CALLOUT_TITLE(2);

    private final int value;

    ContributionsPromoCard(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Any number without a constant, such as 0 or 3, gets null rather than an exception.
     */
    public static ContributionsPromoCard forNumber(int number) {
        for (ContributionsPromoCard value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
