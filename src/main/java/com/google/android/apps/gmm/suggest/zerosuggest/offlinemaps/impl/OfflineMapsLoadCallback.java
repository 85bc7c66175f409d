/*
 * Turns a loaded list of offline regions into the provider's card. Regions in state COMPLETE
 * become OfflineMapItem rows, and a card is stored only when at least one such row exists. The
 * result future is called afterwards, so the card field already holds this load's outcome when
 * that call runs.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.impl;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.offline.api.OfflineRegionsListener;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;
import com.google.common.util.a.cx;
import com.google.common.util.a.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback invoked when regions are loaded for Offline Maps Card.
 */
public final class OfflineMapsLoadCallback implements OfflineRegionsListener {
  private final OfflineMapsCardProvider provider;
  private final cx resultFuture;

  public OfflineMapsLoadCallback(OfflineMapsCardProvider provider, cx resultFuture) {
    this.provider = provider;
    this.resultFuture = resultFuture;
  }

  @Override
  public final void onRegionsLoaded(OfflineInstanceId offlineClientInstanceId, List regions) {
    OfflineMapsCardProvider provider = this.provider;
    d_2 resultFuture = this.resultFuture;
    List<ExtendedItem> offlineMaps = new ArrayList<>();
    // The cast from the raw list is unchecked, so an element that is not an OfflineRegion throws
    // ClassCastException inside the loop.
    for (OfflineRegion region : (List<OfflineRegion>) regions) {
      if (region.getRegionState() == RegionDownloadState.COMPLETE) {
        offlineMaps.add(
            new OfflineMapItem(
                provider.activity, provider.settings, provider.managerProvider, region));
      }
    }
    // For example, regions in states COMPLETE, RECOMMENDED and COMPLETE give a card with two
    // items. If no region is COMPLETE, the previous card is cleared to null.
    if (!offlineMaps.isEmpty()) {
      provider.offlineMapsCard =
          new OfflineMapsCardImpl(
              provider.activity, provider.settings, provider.managerProvider, offlineMaps);
    } else {
      provider.offlineMapsCard = null;
    }
    // Reached only after offlineMapsCard is assigned on either branch. An exception in the loop
    // skips this call.
    resultFuture.b(null);
  }
}
