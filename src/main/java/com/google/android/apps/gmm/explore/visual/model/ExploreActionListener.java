package com.google.android.apps.gmm.explore.visual.model;

/**
 * Interface for performing the explore action.
 */
public interface ExploreActionListener {
  /** Launches the explore experience. */
   void launch();
}
