/*
 * Runnable that ends navigation on the WEARABLE_DATA thread. It marks the heartbeat stopped,
 * clears navigating, navState and navSession, then broadcasts an empty /navigation_stopped message
 * to all nodes.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Stops the heartbeat loop, resets the session and tells all nodes that navigation stopped.
 */
final class HeartbeatStopTask implements Runnable {
  private final NavigationCallbacks callbacks;

  @Override
  public final void run() {
    NavigationCallbacks callbacks = this.callbacks;
    // A heartbeat must already exist, set by HeartbeatStartTask; a null one throws
    // NullPointerException here.
    callbacks.heartbeat.stopped = true;
    callbacks.heartbeat = null;
    NavigationSync session = callbacks.session;
    session.navigating = false;
    session.navState = null;
    session.navSession = null;
    ThreadType.WEARABLE_DATA.checkCurrentThread(true);
    session.wearableApi.broadcast("/navigation_stopped", NavigationSync.EMPTY_BYTES);
  }

  HeartbeatStopTask(NavigationCallbacks callbacks) {
    this.callbacks = callbacks;
  }
}
