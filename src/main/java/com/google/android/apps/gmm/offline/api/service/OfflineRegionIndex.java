/*
 * Extends OfflineManager with calls that report back through callbacks: adding, updating,
 * downloading and looking up regions, and reporting status, region count and expiry. Each result
 * arrives through the callback passed in rather than as a return value, so callers must wait on
 * the callback before acting on the outcome.
 */
package com.google.android.apps.gmm.offline.api.service;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.offline.api.LookupCallback;
import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.RegionAddCallback;
import com.google.android.apps.gmm.offline.api.RegionCountCallback;
import com.google.android.apps.gmm.offline.api.StatusCallback;
import com.google.android.apps.gmm.offline.api.OfflineCompletionListener;
import com.google.ag.q;
import com.google.maps.gmm.offline.UpdateRequest;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.RegionInfo;

/**
 * The offline manager with the calls that take the service's callbacks. Callers that need only the
 * region calls use {@link OfflineManager}.
 */
public interface OfflineRegionIndex extends OfflineManager {
  void addRegionWithCallback(
      q key, Payload2 data, String id, boolean optimizeDownloads, RegionAddCallback callback);

  void updateRegion(
      RegionInfo region,
      UpdateRequest input,
      int downloadPriority,
      UpdateOptions updateOptions,
      OfflineItem callback);

  void resolveRegion(LatLng2 location, RegionConsumer consumer);

  /**
   * Has the same signature as OfflineManager.storeRegion, so one implementing method serves both
   * interfaces.
   */
  void storeRegion(q key, OfflineCompletionListener callback);

  /**
   * The callback receives the region, or null when no region has the key.
   */
  void lookupRegion(q key, LookupCallback callback);

  void reportStatus(StatusCallback callback);

  /**
   * The callback receives true when the account already holds as many regions as it may.
   */
  void checkRegionCount(RegionCountCallback callback);

  void addRegionForLabel(
      RegionInfo region,
      q key,
      Payload2 data,
      String optimizeId,
      boolean optimizeSave,
      OfflineItem callback);

  void startDownload(RegionInfo region, boolean optimizeStorage, OfflineItem callback);

  void suspendUpdates();

  void registerListener(VoidCallback callback);

  /**
   * The callback receives the time in milliseconds until the first region expires.
   */
  void checkExpiry(ExpiryCallback callback);
}
