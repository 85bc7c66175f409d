/*
 * Connects the controller's scheduled refresher to a snackbar lifecycle. Showing the snackbar
 * cancels the pending refresh task, and dismissing it schedules a refresh with the remaining
 * delay. A refresh tick rebinds the controller's views, and the timeout is one minute.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import com.google.android.apps.gmm.base.defaults.ScheduledRefresher;
import com.google.android.apps.gmm.base.cardmodel.Snackbar2;
import com.google.android.apps.gmm.shared.util.tasks.CancelableTask;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.concurrent.TimeUnit;

final class TimerCallbacks implements Snackbar2 {

  private final CommuteImmersiveController controller;

  TimerCallbacks(CommuteImmersiveController controller) {
    this.controller = controller;
  }

  @Override
  public void show() {
    ScheduledRefresher scheduler = controller.scheduler;
    CancelableTask task = scheduler.pendingTask;
    if (task != null) {
      // The task's callback is detached before the refresher drops its reference to the task.
      task.callback = null;
      scheduler.pendingTask = null;
    }
  }

  @Override
  public void dismiss() {
    ScheduledRefresher scheduler = controller.scheduler;
    // Scheduling with the remaining delay continues the countdown instead of restarting the full
    // interval.
    scheduler.scheduleRefresh(scheduler.remainingDelay());
  }

  @Override
  public DefaultInstanceHolder onRefresh() {
    ScheduledRefresher scheduler = controller.scheduler;
    DefaultBase renderer = controller.renderer;
    CurvularViews.unbind(controller);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public long getTimeout() {
    // One minute, that is 60000 milliseconds.
    return TimeUnit.MINUTES.toMillis(1);
  }
}
