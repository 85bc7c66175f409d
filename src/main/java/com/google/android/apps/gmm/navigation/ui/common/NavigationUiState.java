package com.google.android.apps.gmm.navigation.ui.common;

import android.support.v4.app.s;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A navigation UI change (a fragment transition, the end of navigation) held back until the host
 * activity's pending fragment transitions are done.
 */
public class NavigationUiState {
  @Nullable private final Runnable action;

  @Inject
  public NavigationUiState() {
    this(null);
  }

  private NavigationUiState(@Nullable Runnable action) {
    this.action = action;
  }

  /** Holds back the given change. */
  public static NavigationUiState newInstance(Runnable action) {
    return new NavigationUiState(action);
  }

  /**
   * Runs the change once the host's fragment transitions are done. Without a host that queues
   * transitions (none, or a detached fragment's null activity) nothing waits, so it runs at once.
   */
  public final void show(@Nullable s host) {
    if (action == null) {
      return;
    }
    if (host instanceof BaseFragmentActivity) {
      ((BaseFragmentActivity) host).runWhenIdle(action);
    } else {
      action.run();
    }
  }
}
