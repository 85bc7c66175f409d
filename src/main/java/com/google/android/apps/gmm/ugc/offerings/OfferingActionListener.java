/*
 * Sheet-state listener that asks the owning OfferingDetailsFragment2's eventBus to update on every
 * state change, whatever the new state is.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;

final class OfferingActionListener implements SheetChangeListener {
    private final OfferingDetailsFragment2 fragment;

    OfferingActionListener(OfferingDetailsFragment2 offeringDetailsFragment) {
        this.fragment = offeringDetailsFragment;
    }

    @Override
    public final void onSheetChanged(BottomSheetState bottomSheetState) {
        this.fragment.eventBus.update();
    }
}
