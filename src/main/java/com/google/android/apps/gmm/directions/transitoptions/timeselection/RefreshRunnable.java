/*
 * Runs ed.a on the controller with its refreshing flag set, so the date and time setters ignore
 * values arriving during that pass; a nested run throws.
 */
package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import com.google.android.libraries.curvular.ed;

public final class RefreshRunnable implements Runnable {

  private final TransitTimeController controller;

  public RefreshRunnable(TransitTimeController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (controller.refreshing) {
      throw new IllegalArgumentException();
    }
    controller.refreshing = true;
    ed.a(controller);
    controller.refreshing = false;
  }

}
