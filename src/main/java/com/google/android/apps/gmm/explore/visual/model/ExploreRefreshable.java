package com.google.android.apps.gmm.explore.visual.model;

/**
 * An object that can be refreshed.
 */
public interface ExploreRefreshable {
  /** Refreshes the view. */
   void refresh();
}
