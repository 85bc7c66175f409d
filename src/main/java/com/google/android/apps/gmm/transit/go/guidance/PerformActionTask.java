/*
 * Runs a skip or back action on a transit segment, on the internal navigation thread. The action's
 * enum position picks the factory method that turns the segment and request data into a result.
 * The controller's notification controller then decides whether to accept that result, and only an
 * accepted result becomes its pending snapshot.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.action.ActionData;
import com.google.android.apps.gmm.transit.go.action.ActionFactory;
import com.google.android.apps.gmm.transit.go.action.ActionResult;
import com.google.android.apps.gmm.transit.go.notification.StageDirection;
import com.google.android.apps.gmm.transit.go.notification.StateSnapshot;
import com.google.android.apps.gmm.transit.go.notification.TransitNotificationController;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;

final class PerformActionTask implements Runnable {
  private final NavigationController owner;

  private final StageDirection action;

  private final TransitSegment route;

  private final ActionData request;

  PerformActionTask(
      NavigationController navigationController,
      StageDirection action,
      TransitSegment transitSegment,
      ActionData actionData) {
    this.owner = navigationController;
    this.action = action;
    this.route = transitSegment;
    this.request = actionData;
  }

  @Override
  public final void run() {
    NavigationController navigationController = this.owner;
    StageDirection action = this.action;
    TransitSegment route = this.route;
    ActionData request = this.request;
    TransitNotificationController transitNotificationController = navigationController.notificationController;
    // The thread check runs before any result is built or any state is written.
    ThreadType.NAVIGATION_INTERNAL.verifyThread(true);
    ActionResult actionResult;
    // Dispatch is by enum position: constant 0 builds a skip result, constant 1 builds a back
    // result, and every other constant fails.
    switch (action.ordinal()) {
      case 0:
        actionResult = ActionFactory.createSkip(route, request);
        break;
      case 1:
        actionResult = ActionFactory.createBack(route, request);
        break;
      default:
        // The capacity is the 18 characters of the fixed prefix plus the length of the action's
        // text.
        throw new IllegalArgumentException(new StringBuilder(String.valueOf(action).length() + 18).append("Unexpected action ").append(action).toString());
    }
    // A rejected result leaves the earlier pending snapshot in place.
    if (transitNotificationController.acceptResult(actionResult)) {
      transitNotificationController.pendingSnapshot = new StateSnapshot(actionResult);
    }
  }
}
