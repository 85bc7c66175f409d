/*
 * Handles the outcome of a location history request for the presenter. Failure queues a task that
 * shows the stored message, clears the busy flag and refreshes the view. Success queues a task
 * that clears the flag and reloads the view. Activity data events are ignored.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

import java.util.concurrent.Executor;

final class ErrorCallback implements RequestCallback {
  public final TimelinePresenter controller;
  /**
   * Snackbar text, shown only by the failure path.
   */
  public final String message;

  ErrorCallback(TimelinePresenter controller, String message) {
    this.controller = controller;
    this.message = message;
  }

  @Override
  public final void onFailure(NavigationUpdate navigationUpdate) {
    ((Executor) null).execute(new ShowErrorTask(this));
  }

  @Override
  public final void onSuccess(NavigationUpdate navigationUpdate, LocationQuery2 locationQuery2) {
    ((Executor) null).execute(new ResetLoadingTask(this));
  }

  @Override
  public final void onActivityDataRemoved(ActivityData activityData) {}

  @Override
  public final void onActivityDataAvailable(ActivityData activityData) {}
}
