/*
 * Marks the picker as loaded and redraws its views once the picker's queue holds work.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.setup.model.QueueListener;
import com.google.android.libraries.curvular.CurvularViews;

/** Marks the station picker as loaded and notifies its views. */
final class StationLoaderListener implements QueueListener {
  private final CommuteStationPicker picker;

  @Override
  public void onQueueNonEmpty() {
    // This is the only shown place that sets isLoaded to true; fetches and onEnter reset it.
    this.picker.isLoaded = true;
    CurvularViews.notifyChange(this.picker);
  }

  StationLoaderListener(CommuteStationPicker picker) {
    this.picker = picker;
  }
}
