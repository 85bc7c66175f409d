/*
 * Carries the context of one location history request: the presenter, the visit type and snapshot
 * it was made for, two snackbar messages and an event bus. Success queues LoadVisitsTask, and
 * failure queues SuccessSnackbarTask. Both tasks first check that the presenter's pending state
 * still matches this visit type and snapshot, so a stale response changes nothing. Activity data
 * events are ignored.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

import java.util.concurrent.Executor;

final class LocationHistoryCallback implements RequestCallback {
  public final String failureMessage;
  /**
   * Matched by reference against the pending state's snapshot to detect a stale response.
   */
  public final TimelineSnapshot place;
  public final EventBus settings;
  public final String successMessage;
  public final TimelinePresenter controller;
  public final VisitType visitType;

  LocationHistoryCallback(TimelinePresenter controller, VisitType visitType, TimelineSnapshot place, String successMessage, String failureMessage, EventBus settings) {
    this.controller = controller;
    this.visitType = visitType;
    this.place = place;
    this.successMessage = successMessage;
    this.failureMessage = failureMessage;
    this.settings = settings;
  }

  @Override
  public final void onFailure(NavigationUpdate navigationUpdate) {
    ((Executor) null).execute(new SuccessSnackbarTask(this));
  }

  @Override
  public final void onSuccess(NavigationUpdate navigationUpdate, LocationQuery2 locationQuery2) {
    ((Executor) null).execute(new LoadVisitsTask(this));
  }

  @Override
  public final void onActivityDataRemoved(ActivityData activityData) {}

  @Override
  public final void onActivityDataAvailable(ActivityData activityData) {}
}
