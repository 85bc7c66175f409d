/*
 * Lists the four star-rating tiers in the order StarRatingFilter uses as chip indices, each with
 * its logging code and the minStars value written into rating tokens, and maps a stored rating
 * value back to a tier.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import com.google.common.logging.EventCode;
import com.google.maps.fuel.LaneKind;

import javax.annotation.Nullable;

public enum StarRatingLevel {
    ANY(EventCode.RATING_ANY, 0),
    TWO_PLUS(EventCode.RATING_TWO_PLUS, LaneKind.SLIGHT_RIGHT),
    THREE_PLUS(EventCode.RATING_THREE_PLUS, LaneKind.SHARP_RIGHT),
    FOUR_PLUS(EventCode.RATING_FOUR_PLUS, LaneKind.MERGE);

    public final EventCode uiElement;
    @Nullable
    public final int minStars;

    @Nullable
    public static StarRatingLevel fromRatingValue(int ratingValue) {
        // Switches on ratingValue minus one: values 2 to 4 give ANY, 5 and 6 TWO_PLUS, 7 and 8
        // THREE_PLUS, 9 to 11 FOUR_PLUS, and anything else null.
        switch (ratingValue - 1) {
            case 1:
            case 2:
            case 3:
                return ANY;
            case 4:
            case 5:
                return TWO_PLUS;
            case 6:
            case 7:
                return THREE_PLUS;
            case 8:
            case 9:
            case 10:
                return FOUR_PLUS;
            default:
                return null;
        }
    }

    private StarRatingLevel(EventCode uiElement, @Nullable int minStars) {
        this.uiElement = uiElement;
        this.minStars = minStars;
    }
}
