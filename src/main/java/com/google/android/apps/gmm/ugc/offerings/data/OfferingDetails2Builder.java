/*
 * Builds OfferingDetails2 messages, starting from OfferingDetails2.defaultInstance; the
 * package-private constructor keeps creation inside this package.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link OfferingDetails2}. */
public final class OfferingDetails2Builder extends com.google.ag.bl<OfferingDetails2, OfferingDetails2Builder> implements com.google.ag.dh {
    OfferingDetails2Builder() {
        super(OfferingDetails2.defaultInstance);
    }
}
