package com.google.android.apps.gmm.explore.visual.intents;

import com.google.android.apps.gmm.explore.visual.cluster.ExploreRequestInfo;

/** Listener for intent selection events. */
public interface ItemSelectionListener {

  /**
   * Called when an item is selected.
   *
   * @param item the selected item.
   */
  void onItemSelected(ExploreRequestInfo item);
}
