/*
 * Runnable that holds the manager's stateLock while it posts an unavailable location status and
 * resets pendingNodeId and navigating, the same fields the listener service writes under that
 * lock.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.wearable.api.WearableLocationStatusEvent;

/**
 * Marks the remote location as unavailable and clears the pending node.
 */
final class ClearLocationTask implements Runnable {
  private final WearableManager wearable;

  ClearLocationTask(WearableManager wearable) {
    this.wearable = wearable;
  }

  @Override
  public final void run() {
    synchronized (this.wearable.stateLock) {
      this.wearable.eventBus.post(new WearableLocationStatusEvent(false));
      this.wearable.pendingNodeId = null;
      this.wearable.navigating = false;
    }
  }
}
