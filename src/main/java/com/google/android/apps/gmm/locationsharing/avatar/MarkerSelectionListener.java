package com.google.android.apps.gmm.locationsharing.avatar;

/**
 * Event sink for marker selection
 */
public interface MarkerSelectionListener {

  /**
   * Called when a marker is selected
   */
  void onEntrySelected(SharedLocationGroup entry);
}
