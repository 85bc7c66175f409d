package com.google.android.apps.gmm.offline.api;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.ag.q;
import com.google.common.util.a.bb;
import com.google.maps.gmm.proto3.Accuracy;
import com.google.maps.gmm.proto3.Payload2;
import java.util.List;

/**
 * Offline regions of the current account: adding, removing and updating them, and the lookups
 * that the promo cards, settings and update services make. OfflineManagerImpl is the one
 * implementation.
 */
public interface OfflineManager {
  void removeRegion(q key, boolean optimizeDownloads);

  void removeExpiredRegions(boolean optimizeDownloads);

  void startLocationMonitoring();

  void startDynamicUpdate(@f.a.a_2 String account, int retryCount);

  void addNamedRegion(q key, Payload2 input, String name);

  void rescheduleUpdates();

  void addRegion(q key);

  void resetRegions();

  void removeAllRegions();

  void renameRegion(q key, String newId);

  /** Stores the region under the key and calls the listener once it is done. */
  void storeRegion(q key, OfflineCompletionListener callback);

  /** Finds the region that covers the given fixes and passes its status to the listener. */
  void requestPromoData(List<LocationFix> locations, OfflineStatusListener callback);

  /** Passes the current account's regions to the callback. */
  void fetchRegions(RegionsCallback callback);

  /** False once a failed data migration has turned offline off for the session. */
  boolean isOfflineEnabled();

  bb<Boolean> checkStorage();

  long getLastAutoUpdate();

  void incrementActivityCount();

  void decrementActivityCount();

  void incrementServiceCount();

  void decrementServiceCount();

  void setRegionType(Accuracy level);

  void ensureSession();

  void onAccountChanged(OfflineInstanceId instanceId);
}
