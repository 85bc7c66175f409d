/*
 * Ties readiness changes to the navigation status panel: both activation and deactivation make the
 * controller recompute its navigation status, so the panel follows readiness either way.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.directions.ReadinessListener;

/**
 * Listener that refreshes the navigation status whenever it is notified.
 */
final class PanelRefreshListener implements ReadinessListener {

  private final CarGuidedNavController navigator;

  PanelRefreshListener(CarGuidedNavController navigator) {
    this.navigator = navigator;
  }

  @Override
  public final void onActivated() {
    navigator.updateNavigationStatus();
  }

  @Override
  public final void onDeactivated() {
    navigator.updateNavigationStatus();
  }
}
