/*
 * Shows the failure message in a short snackbar over the activity content, clears the busy flag
 * and refreshes the presenter's view. Unlike the success path, it refreshes rather than reloads.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import android.app.Activity;
import android.support.design.widget.Snackbar;

final class ShowErrorTask implements Runnable {
  private final ErrorCallback listener;

  ShowErrorTask(ErrorCallback listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    ErrorCallback errorCallback = this.listener;
    Snackbar.make(((Activity) null).findViewById(android.R.id.content), errorCallback.message, -1).d();
    TimelinePresenter timelinePresenter = errorCallback.controller;
    ((TimelineController) null).isBusy = false;
    timelinePresenter.viewState.refresh();
  }
}
