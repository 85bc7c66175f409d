/*
 * Starts the heartbeat: it creates a GuidanceRefreshTask for the session, stores it on
 * callbacks.heartbeat for HeartbeatStopTask, and queues it for the WEARABLE_DATA thread 60000 ms
 * (one minute) later.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Creates the guidance refresh task and schedules it one minute ahead.
 */
final class HeartbeatStartTask implements Runnable {
  private final NavigationCallbacks callbacks;

  @Override
  public final void run() {
    NavigationCallbacks callbacks = this.callbacks;
    callbacks.heartbeat = new GuidanceRefreshTask(callbacks.session);
    GuidanceRefreshTask heartbeat = callbacks.heartbeat;
    heartbeat.navigationSource.uiExecutor.executeDelayed(heartbeat, ThreadType.WEARABLE_DATA,
        60000L);
  }

  HeartbeatStartTask(NavigationCallbacks callbacks) {
    this.callbacks = callbacks;
  }
}
