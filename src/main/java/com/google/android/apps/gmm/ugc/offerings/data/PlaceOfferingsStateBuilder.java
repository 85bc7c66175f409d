/*
 * Builds PlaceOfferingsState values, each new builder starting from the default instance.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link PlaceOfferingsState}. */
public final class PlaceOfferingsStateBuilder extends com.google.ag.bl<PlaceOfferingsState, PlaceOfferingsStateBuilder> implements com.google.ag.dh {
    /**
     * Package-private, so only this package's code creates builders.
     */
    PlaceOfferingsStateBuilder() {
        super(PlaceOfferingsState.defaultInstance);
    }
}
