/*
 * Forwards readiness changes to the free-nav controller: activation unregisters the ACTIVATED
 * arrival event and resumes the session, and deactivation pauses the session and unregisters
 * DEACTIVATED.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import com.google.android.apps.gmm.car.directions.ReadinessListener;
import com.google.android.apps.gmm.navigation.ui.freenav2.ArrivalEvent;

final class FreeNavStateListener implements ReadinessListener {
  private final FreeNavController controller;

  FreeNavStateListener(FreeNavController controller) {
    this.controller = controller;
  }

  @Override
  public void onActivated() {
    this.controller.eventBus.unregister(ArrivalEvent.ACTIVATED);
    this.controller.session.resume();
  }

  @Override
  public void onDeactivated() {
    // Pausing comes before the unregister, the reverse of onActivated's order.
    this.controller.session.pause();
    this.controller.eventBus.unregister(ArrivalEvent.DEACTIVATED);
  }
}
