/*
 * Waits for the home panel to report the hidden state, then schedules a one-shot task 500 ms
 * later. While that task is pending, the non-null timer stops a second schedule;
 * DelayedRefreshTask clears the timer when it fires.
 */
package com.google.android.apps.gmm.personalplaces.planning.impl;

import java.util.Timer;

import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.home.panel.HomeState;

import javax.annotation.Nullable;

final class DelayedRefreshListener implements HomePanelListener {
  public final ShortlistFragment fragment;

  @Nullable
  public Timer timer;

  DelayedRefreshListener(ShortlistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onVisibilityChanged(boolean z) {
  }

  @Override
  public final void onSizeChanged(int i) {
    if (i == HomeState.STATE_HIDDEN && timer == null) {
      timer = new Timer();
      timer.schedule(new DelayedRefreshTask(this), 500L);
    }
  }
}
