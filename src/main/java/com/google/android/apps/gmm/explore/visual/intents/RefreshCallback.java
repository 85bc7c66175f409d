package com.google.android.apps.gmm.explore.visual.intents;

/** Callback for when view models are updated. */
public interface RefreshCallback {

  /** should be called when models are updated */
  void onRefresh();
}
