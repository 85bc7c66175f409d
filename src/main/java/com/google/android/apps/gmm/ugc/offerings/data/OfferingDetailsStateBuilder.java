/*
 * Builds OfferingDetailsState messages, starting from OfferingDetailsState.defaultInstance; only
 * code in this package can construct it.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The builder of {@link OfferingDetailsState}. */
public final class OfferingDetailsStateBuilder extends com.google.ag.bl<OfferingDetailsState, OfferingDetailsStateBuilder> implements com.google.ag.dh {
    OfferingDetailsStateBuilder() {
        super(OfferingDetailsState.defaultInstance);
    }
}
