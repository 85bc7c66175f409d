package com.google.android.libraries.abuse.reporting;

import android.view.View;

/** Runnable that shows the reported views and hides the undo views on the UI thread. */
final class UndoViewsRunnable implements Runnable {
  private final UndoCallback callback;

  @Override
  public void run() {
    // Same effect as ShowReportedViewsRunnable; it must run on the UI thread because it changes
    // view visibility.
    ReportingView view = callback.activity.viewHolder.view;
    view.reportedViews.setVisibility(View.VISIBLE);
    view.undoViews.setVisibility(View.GONE);
  }

  UndoViewsRunnable(UndoCallback callback) {
    this.callback = callback;
  }
}
