/*
 * While the owner is resumed, hands the owner's updateRunnable to the executor from
 * executorProvider; otherwise the run does nothing.
 */
package com.google.android.apps.gmm.ugc.tasks;

final class UpdateRunnable implements Runnable {
  private final ChartCache owner;

  UpdateRunnable(ChartCache owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ChartCache chartCache = this.owner;
    if (chartCache.resumed) {
      chartCache.executorProvider.a().execute(chartCache.updateRunnable);
    }
  }
}
