/*
 * Inspects the offline regions reported for an instance and records on OfflinePromoModel whether
 * any has left the RECOMMENDED state, which isHeaderVisible reads.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.offline.api.OfflineRegionsListener;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;

import java.util.Iterator;
import java.util.List;

public final class OfflinePromoModelDownloadListener implements OfflineRegionsListener {
    private final OfflinePromoModel model;

    public OfflinePromoModelDownloadListener(OfflinePromoModel model) {
        this.model = model;
    }

    // Any region in a state other than RECOMMENDED hides the promo header.
    @Override
    public final void onRegionsLoaded(OfflineInstanceId instanceId, List<OfflineRegion> regions) {
        // Stops at the first match; an empty list, or all RECOMMENDED regions, leaves the flag as
        // it was, so once set true it is not cleared here.
        Iterator<OfflineRegion> regionIterator = regions.iterator();
        while (regionIterator.hasNext()) {
            if (regionIterator.next().getRegionState() != RegionDownloadState.RECOMMENDED) {
                this.model.hasNonRecommended = true;
                return;
            }
        }
    }
}
