/*
 * Receives the outcomes of an activity edit and hands them to snackbar tasks on the controller's
 * executor. A navigation update with a response runs SnackbarShowTask, and one without runs
 * SnackbarDismissTask; the two activity-data callbacks do nothing. Both tasks read this object's
 * public fields, including the controller whose isBusy flag they clear.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.ActivityListener;
import com.google.android.apps.gmm.place.timeline.labeling.ScrollController;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

/**
 * Reports the outcome of a timeline edit on the controller's executor.
 */
final class UndoListener implements ActivityListener {

  public final TimelineController controller;
  public final String undoMessage;
  public final String confirmMessage;
  public final Runnable onUndo;
  public final ScrollController stateListener;

  UndoListener(
      TimelineController controller,
      String message,
      String confirmMessage,
      Runnable onUndo,
      ScrollController stateListener) {
    this.controller = controller;
    // The constructor's message argument is stored as undoMessage, which SnackbarDismissTask
    // shows.
    this.undoMessage = message;
    this.confirmMessage = confirmMessage;
    this.onUndo = onUndo;
    this.stateListener = stateListener;
  }

  @Override
  public final void onActivityData(ActivityData localHistoryEntry) {}

  @Override
  public final void onNavigationUpdate(NavigationUpdate req, LocationQuery2 resp) {
    controller.executor.execute(new SnackbarShowTask(this));
  }

  @Override
  public final void onActivityDataChanged(ActivityData localHistoryEntry) {}

  @Override
  public final void onNavigationUpdate(NavigationUpdate req) {
    // Each update posts a new task object, so every call leads to its own snackbar and its own
    // stateListener start.
    controller.executor.execute(new SnackbarDismissTask(this));
  }
}
