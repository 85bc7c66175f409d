/*
 * Builds OfferingsArguments messages from OfferingsArguments.defaultInstance; its constructor is
 * package-private.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link OfferingsArguments}. */
public final class OfferingsArgumentsBuilder extends com.google.ag.bl<OfferingsArguments, OfferingsArgumentsBuilder> implements com.google.ag.dh {
    OfferingsArgumentsBuilder() {
        super(OfferingsArguments.defaultInstance);
    }
}
