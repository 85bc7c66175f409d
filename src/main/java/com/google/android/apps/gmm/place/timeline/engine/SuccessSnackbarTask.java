package com.google.android.apps.gmm.place.timeline.engine;

import android.app.Activity;
import android.support.design.widget.Snackbar;

import com.google.common.a.bb;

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
    // Same ownership check as LoadVisitsTask: a stale request changes nothing.
    if (timelinePresenter.optionalState.a() && timelinePresenter.optionalState.b().visitType() == visitType && timelineSnapshot == timelinePresenter.optionalState.b().place()) {
      // -1 is Snackbar.LENGTH_SHORT.
      Snackbar.make(((Activity) null).findViewById(android.R.id.content), this.listener.successMessage, -1).d();
      // A prepared item becomes the current timeline state before the pending state is cleared.
      if (this.listener.controller.optionalState.b().item().a()) {
        timelinePresenter.timelineState = (PlaceVisitState) timelinePresenter.optionalState.b().item().b();
        timelinePresenter.optionalState = (bb<TimelineState>) (bb) com.google.common.a.a_2.a;
        timelinePresenter.viewState.refresh();
        return;
      }
      // Both branches clear the pending state and refresh the view.
      timelinePresenter.optionalState = (bb<TimelineState>) (bb) com.google.common.a.a_2.a;
      timelinePresenter.viewState.refresh();
    }
  }
}
