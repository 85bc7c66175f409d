/*
 * Constructor passes RatingUpsell.DEFAULT_INSTANCE to bl as the starting point.
 */
package com.google.maps.fuel;

public final class RatingUpsellBuilder extends com.google.ag.bl<RatingUpsell, RatingUpsellBuilder> implements com.google.ag.dh {
    RatingUpsellBuilder() {
        super(RatingUpsell.DEFAULT_INSTANCE);
    }
}
