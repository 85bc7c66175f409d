/*
 * When run, it bumps the metric registered as COMMUTE_SETUP_COUNTER on the view model's event
 * logger, then asks personal places to update with no listener.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.metrics.Metrics;
import com.google.android.gms.clearcut.i_2;

/**
 * Increments the commute setup counter and updates personal places.
 */
final class DayResetRunnable implements Runnable {
  private final SetupViewModel controller;

  DayResetRunnable(SetupViewModel controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    SetupViewModel controller = this.controller;
    // The metric is cast to ClearcutEventBuilder; a metric of any other type throws
    // ClassCastException.
    i_2 counter =
        ((ClearcutEventBuilder) controller.eventLogger.getMetric(Metrics.COMMUTE_SETUP_COUNTER))
            .builder;
    // A null builder skips only the counter; the personal-places update below still runs.
    if (counter != null) {
      counter.a(0L, 1L);
    }

    controller.personalPlaces.update((PlaceStateListener) null);
  }
}
