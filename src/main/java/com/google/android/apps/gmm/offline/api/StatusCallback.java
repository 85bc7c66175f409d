package com.google.android.apps.gmm.offline.api;

import com.google.android.apps.gmm.offline.region.OfflineStatus;

/** Receives the regions of the current instance and whether offline is unavailable. */
public interface StatusCallback {
  void onStatus(OfflineStatus status);
}
