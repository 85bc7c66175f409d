/*
 * Updates the time-based progress of the station rows and then runs itself again. Each run returns
 * early, without running again, once the fragment is not resumed or has no view model, so the loop
 * stops there. Otherwise the current time in seconds is set on the departure row, the arrival row
 * and every listed row. Rows whose progress changed are passed to ed.a. The task then posts itself
 * to the UI thread again after REFRESH_INTERVAL_MS.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;

/**
 * Updates timed text related to the station entries. Scheduled to run periodically.
 */
final class StationRefreshTask implements Runnable {
  private final StationDetailFragment fragment;

  StationRefreshTask(StationDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    StationDetailFragment fragment = this.fragment;
    if (!fragment.resumed) {
      return;
    }
    StationCard2 viewModel = fragment.viewModel;
    if (viewModel == null) {
      return;
    }
    // Integer division drops the milliseconds; for example, a reading of 125,999 becomes 125.
    long timeSecondsLong = fragment.clock.b() / 1000;
    TransitStepInfo departureRow = viewModel.departureRow;
    if (departureRow != null) {
      Float oldProgress = departureRow.getProgress();
      departureRow.currentTimeSeconds = timeSecondsLong;
      // Progress is read before and after the time is set. A row is passed to ed.a only when ba.a
      // reports the two values as different.
      if (!com.google.common.a.ba.a(oldProgress, departureRow.getProgress())) {
        ed.a(departureRow);
      }
    }
    TransitStepInfo arrivalRow = viewModel.arrivalRow;
    if (arrivalRow != null) {
      Float oldProgress = arrivalRow.getProgress();
      arrivalRow.currentTimeSeconds = timeSecondsLong;
      if (!com.google.common.a.ba.a(oldProgress, arrivalRow.getProgress())) {
        ed.a(arrivalRow);
      }
    }
    for (TransitStepInfo row : viewModel.rows) {
      Float oldProgress = row.getProgress();
      row.currentTimeSeconds = timeSecondsLong;
      if (!com.google.common.a.ba.a(oldProgress, row.getProgress())) {
        ed.a(row);
      }
    }
    // Running again through the fragment's refreshTask field keeps a single shared task instance
    // in the loop.
    fragment = this.fragment;
    fragment.uiExecutor.executeDelayed(
        fragment.refreshTask, ThreadType.UI_THREAD, StationDetailFragment.REFRESH_INTERVAL_MS);
  }
}
