/*
 * Runs on the Timer's thread. It hands a RefreshRunnable to the fragment's executor, then clears
 * the listener's timer so a later hidden state can schedule again.
 */
package com.google.android.apps.gmm.personalplaces.planning.impl;

import java.util.TimerTask;

final class DelayedRefreshTask extends TimerTask {
  public final DelayedRefreshListener listener;

  DelayedRefreshTask(DelayedRefreshListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    ShortlistFragment shortlistFragment = listener.fragment;
    shortlistFragment.executor.execute(new RefreshRunnable(this));
    listener.timer = null;
  }
}
