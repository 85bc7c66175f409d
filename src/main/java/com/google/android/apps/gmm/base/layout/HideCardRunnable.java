/*
 * Delayed task, posted by LayoutController when it enters STATE_DISMISSED, that moves the
 * controller back to STATE_NONE on the UI thread. It does nothing if the state is already NONE;
 * otherwise it resets when auto-show is no longer possible or forceHide is set.
 */
package com.google.android.apps.gmm.base.layout;

import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_NONE;
import static com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD;

/** Runnable for hiding the card. */
final class HideCardRunnable implements Runnable {
  private final LayoutController controller;
  private final boolean forceHide;

  @Override
  public final void run() {
    final LayoutController controller = this.controller;
    boolean forceHide = this.forceHide;
    UI_THREAD.assertOnThread(true);
    if (controller.state != STATE_NONE) {
      if (!controller.canAutoShow() || forceHide) {
        controller.setState(STATE_NONE);
      }
    }
  }

  HideCardRunnable(LayoutController _controller, boolean forceHide) {
    controller = _controller;
    this.forceHide = true;
  }
}
