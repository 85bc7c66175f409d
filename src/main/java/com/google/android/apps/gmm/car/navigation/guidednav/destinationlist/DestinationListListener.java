package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

/**
 * Listener for user interactions in the destination list.
 */
public interface DestinationListListener {

  /** Called when a destination in the list is selected. */
  void onStopSelected(int level);

  /** Called when user wants to add an additional stop. */
  void onAddStop();
}
