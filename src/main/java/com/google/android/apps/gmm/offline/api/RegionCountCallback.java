package com.google.android.apps.gmm.offline.api;

/** Receives whether the account already holds as many regions as it may. */
public interface RegionCountCallback {
  void onResult(boolean atLimit);
}
