/*
 * When a screen state event arrives, replaces the scheduler's setupState with a new one. The new
 * state keeps the old state's client parameters and takes the current model from the settings
 * provider. It then queues the scheduler's scheduleTask on the background executor.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.transit.go.screenstate.ScreenStateListener;

/** A {@link ScreenStateListener} that refreshes the state after it has changed. */
final class StateRefreshListener implements ScreenStateListener {
  private final CommuteSetupScheduler scheduler;

  StateRefreshListener(CommuteSetupScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final void onEvent() {
    synchronized (scheduler) {
      NotificationsParamsState oldState = scheduler.setupState;
      StateBuilder builder = new CommuteSetupPromoStateBuilder();
      builder.setModelState(oldState.getModel());
      builder.setClientParameters(oldState.getClientParameters());
      // The model read from the settings provider is the one set last, so it is the one the new
      // state holds.
      scheduler.setupState =
          builder.setModelState(scheduler.setupSettingsProvider.get().getModel()).build();
    }
    // The task is queued after the monitor is released, so it runs without holding the scheduler
    // lock.
    scheduler.backgroundExecutor.execute(scheduler.scheduleTask);
  }
}
