package com.google.android.apps.gmm.offline.api;

import com.google.android.apps.gmm.offline.region.OfflineRegion;

/** Receives the region that a lookup found, or null when no region has the id. */
public interface LookupCallback {
  void onRegion(@f.a.a_2 OfflineRegion region);
}
