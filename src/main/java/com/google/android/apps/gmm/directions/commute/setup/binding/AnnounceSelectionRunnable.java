/*
 * Announces a day's current content description through the first view bound to that day's model.
 * DayToggleAction schedules it on the state's executor 1000 ms after a toggle, so accessibility
 * users hear the new selected or unselected text.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TripModel;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * Asynchronous runnable that sends accessibility messages to the day toggle view.
 */
final class AnnounceSelectionRunnable implements Runnable {
  private final DayToggleAction toggleAction;
  private final TripModel day;

  @Override
  public void run() {
    TripModel day = this.day;
    View view = CurvularViews.getFirstView(day);
    // Nothing is announced if the model has no bound view when the runnable finally runs.
    if (view != null) {
      view.announceForAccessibility(day.getContentDescription());
    }
  }

  AnnounceSelectionRunnable(DayToggleAction toggleAction, TripModel day) {
    this.toggleAction = toggleAction;
    this.day = day;
  }
}
