/*
 * Inspects the offline regions reported for an instance and records on OfflinePromoCard whether
 * any of them has moved beyond the RECOMMENDED state.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.offline.api.OfflineRegionsListener;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;

import java.util.Iterator;
import java.util.List;

public final class OfflinePromoDownloadListener implements OfflineRegionsListener {
    private final OfflinePromoCard card;

    public OfflinePromoDownloadListener(OfflinePromoCard card) {
        this.card = card;
    }

    // Flags the card as soon as any region is in a state other than RECOMMENDED.
    @Override
    public final void onRegionsLoaded(OfflineInstanceId instanceId, List<OfflineRegion> regions) {
        // The loop stops at the first match; an empty list, or one where every region is
        // RECOMMENDED, leaves the flag unchanged rather than clearing it, so an earlier true stays
        // true.
        Iterator<OfflineRegion> regionIterator = regions.iterator();
        while (regionIterator.hasNext()) {
            if (regionIterator.next().getRegionState() != RegionDownloadState.RECOMMENDED) {
                this.card.hasNonRecommended = true;
                return;
            }
        }
    }
}
