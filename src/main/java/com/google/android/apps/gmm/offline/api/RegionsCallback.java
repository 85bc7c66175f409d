package com.google.android.apps.gmm.offline.api;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

import java.util.List;

/**
 * Receives the offline regions loaded for an offline instance.
 */
public interface RegionsCallback {
  void onRegionsLoaded(OfflineInstanceId offlineInstanceId, List<OfflineRegion> regions);
}
