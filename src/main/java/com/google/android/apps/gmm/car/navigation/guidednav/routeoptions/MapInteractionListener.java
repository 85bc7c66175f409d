package com.google.android.apps.gmm.car.navigation.guidednav.routeoptions;

import com.google.android.apps.gmm.car.mapinteraction.controller.PreZoomListener;

/**
 * Forwards map interaction events to the navigation UI.
 */
final class MapInteractionListener implements PreZoomListener {
  /** The {@link RouteOptionsController} that owns this object. */
  private final RouteOptionsController owner;
  MapInteractionListener(RouteOptionsController owner) {
    this.owner = owner;
  }

  /**
   * The listener is registered in startGuidance() and removed in stop(), so it only forwards zoom
   * changes while the screen is active.
   */
  @Override
  public void onZoomChanging() {
    owner.navigationUi.onMapInteraction();
  }
}
