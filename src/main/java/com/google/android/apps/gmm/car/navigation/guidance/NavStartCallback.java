/*
 * Route callback that finishes a navigation restore. When the restored route is ready it either
 * resumes guided navigation through the resumer's navigation session or logs why it did not.
 * Either way it then releases two reference counts, on the RouteRequestManager and on the
 * resumer's RestoreTracker, removing each one's listener from its registry when that count reaches
 * zero. It also cancels the restore notification.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.apps.gmm.car.directions.RestoreTracker;
import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.ListItemState;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.common.c.en;
import com.google.common.logging.y;

/**
 * Resumes navigation once the route to restore is ready.
 */
final class NavStartCallback implements RouteCallback {
  private final CarRestoreTask task;
  private final RouteRequestManager manager;

  NavStartCallback(CarRestoreTask task, RouteRequestManager manager) {
    this.task = task;
    this.manager = manager;
  }

  @Override
  public void onRouteReady(PlaceListItem routeInfo) {
    CarRestoreTask resumeTask = task;
    CarNavigationResumer resumer = resumeTask.resumer;
    en<PlaceListItem> routeInfos = resumeTask.routeInfos;
    Trip route = resumeTask.route;

    // Checked in order: first item not ready, navigation already active, restore disabled. Each
    // logs an event, and showRoutes runs only when all three pass.
    if (routeInfos.get(0).getStatus() != ListItemState.READY) {
      resumer.loggerProvider.get().logEvent(y.bz, null);
    } else if (resumer.navigationSession.isActive()) {
      resumer.loggerProvider.get().logEvent(y.by, null);
    } else if (!resumer.restoreEnabled) {
      resumer.loggerProvider.get().logEvent(y.by, null);
    } else {
      resumer.loggerProvider.get().logEvent(y.bA, null);
      // The saved step is clamped into 0..stepCount-1. A saved index of -2 gives 0, and 12 with 10
      // steps gives 9. With zero steps lastStepIndex is -1, so the result is -1.
      int firstStep = Math.max(0, route.routeData.details.stepIndex);
      int lastStepIndex = routeInfos.get(0).getStepCount() - 1;
      int step = Math.min(firstStep, lastStepIndex);
      resumer.navigationSession.showRoutes(routeInfos, step, null);
    }

    RouteRequestManager requestManager = manager;
    // Runs whatever the outcome above. The listener is removed only when the count lands exactly
    // on zero.
    requestManager.refCount--;
    if (requestManager.refCount == 0) {
      requestManager.registry.remove(requestManager.listener);
    }
    ((NotificationManager) task.resumer.context.getSystemService(Context.NOTIFICATION_SERVICE))
        .cancel(NotificationTypeIds.navRestore);
    RestoreTracker tracker = task.resumer.restoreTracker;
    tracker.refCount--;
    if (tracker.refCount == 0) {
      tracker.registry.remove(tracker.listener);
    }
  }
}
