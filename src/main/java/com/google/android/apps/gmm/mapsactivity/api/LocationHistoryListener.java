package com.google.android.apps.gmm.mapsactivity.api;

/** Told when the cached location history changes. */
public interface LocationHistoryListener {
  void onCacheChanged();
}
