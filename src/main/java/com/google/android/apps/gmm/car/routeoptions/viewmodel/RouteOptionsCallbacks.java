package com.google.android.apps.gmm.car.routeoptions.viewmodel;

import com.google.android.apps.gmm.directions.model2.OptionWeights;

/** Allows the presenter to notify the parent of changes to route options. */
public interface RouteOptionsCallbacks {
  /** Applies new state from the route options screen. */
  void applyOptions(OptionWeights newState);
  /** When something in the route options screen has changed, but no global state changes yet. */
  void refresh();
}
