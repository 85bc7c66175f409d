/*
 * Runnable that TransitActivityListener queues on its dependencies' executor; when run, it passes
 * its stored instant to schedule on the dependencies' timelineController.
 */
package com.google.android.apps.gmm.transit;

/**
 * Forwards an activity update to the timeline controller.
 */
final class ActivityDispatchTask implements Runnable {
  private final TransitActivityListener listener;
  private final org.b.a.u userInstant;

  @Override
  public final void run() {
    TransitActivityListener listener = this.listener;
    org.b.a.u userInstant = this.userInstant;
    listener.dependencies.timelineController.schedule(userInstant);
  }

  ActivityDispatchTask(TransitActivityListener listener, org.b.a.u userInstant) {
    this.listener = listener;
    this.userInstant = userInstant;
  }
}
