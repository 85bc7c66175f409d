/*
 * Location tracker that, each time show runs, first calls onReset on the owning controller's focus
 * toggle callback if one is set, then runs the base show. The compass state and overlay controller
 * go straight to the base tracker.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.car.mapinteraction.view.FocusToggleCallback;
import com.google.android.apps.gmm.map.ui.CompassButtonHost;
import com.google.android.apps.gmm.mylocation.LocationTracker;
import com.google.android.apps.gmm.mylocation.api.MapOverlayController;

final class LocationOverlay extends LocationTracker {
  private final MapInteractionController owner;
  LocationOverlay(MapInteractionController owner, CompassButtonHost compassState,
                  MapOverlayController mapOverlayController) {
    super(compassState, mapOverlayController);
    this.owner = owner;
  }

  @Override
  protected final void show() {
    // The callback is read at show time, so a null callback simply skips the reset.
    FocusToggleCallback sis = owner.interactionState.callback;
    if (sis != null) {
      sis.onReset();
    }
    super.show();
  }
}
