/*
 * Runs after ErrorCallback sees success: it clears the busy flag before reloading the presenter's
 * view.
 */
package com.google.android.apps.gmm.place.timeline.engine;

final class ResetLoadingTask implements Runnable {
  private final ErrorCallback listener;

  ResetLoadingTask(ErrorCallback listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    ErrorCallback errorCallback = this.listener;
    TimelinePresenter timelinePresenter = errorCallback.controller;
    ((TimelineController) null).isBusy = false;
    timelinePresenter.viewState.reload();
  }
}
