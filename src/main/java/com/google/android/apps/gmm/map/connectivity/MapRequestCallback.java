package com.google.android.apps.gmm.map.connectivity;

/** Told on the UI thread when the map's request queue pauses or resumes. */
public interface MapRequestCallback {
  void onNetworkChanged();
}
