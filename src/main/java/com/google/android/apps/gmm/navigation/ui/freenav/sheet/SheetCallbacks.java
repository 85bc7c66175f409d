package com.google.android.apps.gmm.navigation.ui.freenav.sheet;

/** Callbacks for user actions in the free nav sheet. */
public interface SheetCallbacks {

  /**
   * Invoked from the presenter's onDismiss.
   */
  void onDismiss();

  /**
   * Receives the waypoint of the selected card.
   */
  void onPlaceSelected(com.google.android.apps.gmm.map.routing.trip.Waypoint place);
}
