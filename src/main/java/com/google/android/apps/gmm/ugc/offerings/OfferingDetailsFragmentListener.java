/*
 * Receives offering selections from the controller's callback and forwards them, together with the
 * fragment, to the OfferingsController from the fragment's lazy provider.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.apps.gmm.ugc.offerings.controller.OfferingSelectionListener;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;

final class OfferingDetailsFragmentListener implements OfferingSelectionListener {
        private final OfferingDetailsFragment fragment;
    
        OfferingDetailsFragmentListener(OfferingDetailsFragment fragment) {
            this.fragment = fragment;
        }
    
        @Override
        public final void onSelected(com.google.maps.k.g.h.u type, String v, OfferingDetails2 trackerId) {
            OfferingDetailsFragment local = this.fragment;
            // Selections that arrive while the fragment is not resumed are dropped, not queued.
            if (local.resumed) {
                local.modelProvider.get().submitOffering(type, v, trackerId, local);
            }
        }
    }
