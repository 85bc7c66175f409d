package com.google.android.apps.gmm.explore.visual.model;

/**
 * Receives start and stop events.
 */
public interface ExploreLifecycle {

  /** On start. */
  void onStart();

  /** On stop. */
  void onStop();

}
