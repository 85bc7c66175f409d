/*
 * Offering guard that reports work as pending exactly while the owning OfferingDetailsFragment2's
 * resumed flag is true; reset changes no state.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.apps.gmm.ugc.offerings.upload.OfferingGuard;

final class OfferingsVisibility implements OfferingGuard {
    private final OfferingDetailsFragment2 fragment;

    OfferingsVisibility(OfferingDetailsFragment2 offeringDetailsFragment) {
        this.fragment = offeringDetailsFragment;
    }

    @Override
    public final boolean isPending() {
        return this.fragment.resumed;
    }

    @Override
    public final void reset() {
    }
}
