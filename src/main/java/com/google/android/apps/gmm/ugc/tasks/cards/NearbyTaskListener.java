/*
 * Reacts to nearby-task events by updating state it shares with the task list presenter. Clearing
 * a selection resets the presenter's selection flag, and a finished load stops the presenter's
 * nearby tracker.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.ugc.tasks.nearby.api.NearbyListener;
import com.google.android.apps.gmm.ugc.tasks.nearby.api.NearbyTaskTracker;

import javax.annotation.Nullable;

/**
 * Nearby task listener for the panel controller.
 */
final class NearbyTaskListener implements NearbyListener {

  private final TaskListPresenter controller;

  NearbyTaskListener(TaskListPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void onNearbyStarted() {
  }

  @Override
  public final void onSelectionCleared() {
    controller.selectionActive = false;
  }

  @Override
  public final void onNearbyLoaded(@Nullable RequestError error) {
    NearbyTaskTracker tracker = controller.nearbyTracker;
    // The active flag is cleared before stop(), so stop() runs at most once per activation. The
    // request error is not examined.
    if (tracker.active) {
       tracker.active = false;
      tracker.stop();
    }
  }
}
