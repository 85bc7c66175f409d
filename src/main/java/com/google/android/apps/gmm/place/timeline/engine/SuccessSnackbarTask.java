/*
 * Shows the success message only if the presenter's pending state still matches this request's
 * visit type and snapshot; a stale request does nothing. If the pending state carries a visit
 * item, that item becomes the presenter's timeline state. In either case the pending state is then
 * cleared and the view refreshed.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import android.app.Activity;
import android.support.design.widget.Snackbar;

import com.google.common.base.Optional;

final class SuccessSnackbarTask implements Runnable {
  private final LocationHistoryCallback listener;

  SuccessSnackbarTask(LocationHistoryCallback listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    LocationHistoryCallback locationHistoryCallback = this.listener;
    TimelinePresenter timelinePresenter = locationHistoryCallback.controller;
    TimelineSnapshot timelineSnapshot = locationHistoryCallback.place;
    VisitType visitType = locationHistoryCallback.visitType;
    if (timelinePresenter.optionalState.isPresent() && timelinePresenter.optionalState.get().visitType() == visitType && timelineSnapshot == timelinePresenter.optionalState.get().place()) {
      Snackbar.make(((Activity) null).findViewById(android.R.id.content), this.listener.successMessage, -1).d();
      if (this.listener.controller.optionalState.get().item().isPresent()) {
        // The item must be read before optionalState is cleared on the next line, because get() on
        // an absent Optional throws.
        timelinePresenter.timelineState = (PlaceVisitState) timelinePresenter.optionalState.get().item().get();
        timelinePresenter.optionalState = (Optional<TimelineState>) (Optional) Optional.absent();
        timelinePresenter.viewState.refresh();
        return;
      }
      timelinePresenter.optionalState = (Optional<TimelineState>) (Optional) Optional.absent();
      timelinePresenter.viewState.refresh();
    }
  }
}
