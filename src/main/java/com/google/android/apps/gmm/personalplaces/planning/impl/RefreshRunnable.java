/*
 * Runs on the fragment's executor after the delayed timer fires. It dismisses the fragment's
 * plan-card view model, reached through the task's listener.
 */
package com.google.android.apps.gmm.personalplaces.planning.impl;

final class RefreshRunnable implements Runnable {
  private final DelayedRefreshTask task;

  @Override
  public final void run() {
    DelayedRefreshTask delayedRefreshTask = task;
    delayedRefreshTask.listener.fragment.viewModel.dismiss();
  }

  RefreshRunnable(DelayedRefreshTask task) {
    this.task = task;
  }
}
