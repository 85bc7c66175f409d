package com.google.android.apps.gmm.explore.visual.controller;

/**
 * Indicates display data from the controllers should be updated.
 */
public interface ExploreUpdateListener {
  /** Called when the display data should be updated. */
  void onUpdate();
}
