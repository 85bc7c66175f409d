package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.apps.gmm.ugc.tasks.model.TaskFlag;

/**
 * Runnable to execute notification of the current fragment that it should share
 * with location.
 */
final class ShareWithLocationRunnable implements Runnable {
  private final ShareLocationFragment fragment;

  /**
   * @param fragment  The location sharing fragment.
   */
  ShareWithLocationRunnable(ShareLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    ShareLocationFragment fragment = this.fragment;
    // Here true marks sharing with location.
    TaskFlag finished = new TaskFlag(true);
    // A result is delivered only when fragment.S is at least 4; otherwise the click does nothing.
    if (fragment.S >= 4) {
      fragment.deliverResult(finished);
    }
  }
}
