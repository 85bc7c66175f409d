/*
 * Mirrors readiness events onto the guided navigation component, activating it when the view
 * becomes ready and deactivating it when it stops, with no state besides the host.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.directions.ReadinessListener;

/**
 * Forwards activation and deactivation to the guided navigation component.
 */
final class ViewListener implements ReadinessListener {

  ViewListener(GuidedNavController host) {
    this.host = host;
  }

  private final GuidedNavController host;

  @Override
  public final void onActivated() {
    host.guidedNavComponent.activate();
  }

  @Override
  public final void onDeactivated() {
    host.guidedNavComponent.deactivate();
  }
}
