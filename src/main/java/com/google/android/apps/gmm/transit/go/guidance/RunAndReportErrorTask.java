/*
 * Wraps another task so that any failure is first posted to the controller as an error-level
 * status event.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.transit.go.trip.StatusEvent;
import com.google.android.apps.gmm.transit.go.trip.StatusLevel;
import com.google.common.a.cz;

final class RunAndReportErrorTask implements Runnable {
  private final NavigationController owner;
  private final Runnable task;

  RunAndReportErrorTask(NavigationController navigationController, Runnable task) {
    this.owner = navigationController;
    this.task = task;
  }

  @Override
  public final void run() {
    NavigationController navigationController = this.owner;
    Runnable runnable = this.task;
    try {
      runnable.run();
    } catch (Throwable th) {
      navigationController.postStatus(new StatusEvent(StatusLevel.ERROR, false, cz.e(th)));
      // Rethrowing passes the failure on to whatever runs this wrapper; posting the status adds a
      // report but does not swallow the error.
      throw th;
    }
  }
}
