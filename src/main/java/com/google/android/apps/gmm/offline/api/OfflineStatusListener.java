package com.google.android.apps.gmm.offline.api;

import com.google.maps.gmm.proto3.OfflineRegionStatus;

/**
 * Receives the status of the offline regions.
 */
public interface OfflineStatusListener {
  void onStatus(OfflineRegionStatus status);
}
