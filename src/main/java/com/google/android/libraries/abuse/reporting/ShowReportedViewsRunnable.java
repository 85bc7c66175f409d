package com.google.android.libraries.abuse.reporting;

import android.view.View;

/** Runnable to be run on the UI thread to show the main report reported view. */
final class ShowReportedViewsRunnable implements Runnable {
  private final ReportIdCallback callback;

  @Override
  public void run() {
    // Touches views, so this has to run on the UI thread; it is only posted through runOnUiThread.
    ReportingView view = callback.activity.viewHolder.view;
    view.reportedViews.setVisibility(View.VISIBLE);
    view.undoViews.setVisibility(View.GONE);
  }

  ShowReportedViewsRunnable(ReportIdCallback callback) {
    this.callback = callback;
  }
}
