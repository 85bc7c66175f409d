/*
 * Posted by addRequest; flushes, then clears flushTask so the next request schedules a new flush.
 */
package com.google.android.apps.gmm.locationsharing.cache;

final class ScheduledFlushTask implements Runnable {

  private final RequestedUsersCache cache;

  ScheduledFlushTask(RequestedUsersCache cache) {
    this.cache = cache;
  }

  @Override
  public void run() {
    cache.flushPending();
    cache.flushTask = null;
  }
}
