/*
 * Builds OfferingDetails messages from OfferingDetails.defaultInstance; its package-private
 * constructor limits creation to this package.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link OfferingDetails}. */
public final class OfferingDetailsBuilder extends com.google.ag.bl<OfferingDetails, OfferingDetailsBuilder> implements com.google.ag.dh {
    OfferingDetailsBuilder() {
        super(OfferingDetails.defaultInstance);
    }
}
