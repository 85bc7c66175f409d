package com.google.android.apps.gmm.ugc.tasks.cards;

/**
 * Callback for seeing places.
 */
public interface SeePlacesListener {
  /**
   * Called each time the see-places button is clicked.
   */
  void onSeePlaces();
}
