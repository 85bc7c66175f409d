/*
 * Delayed half of TitleController's title debounce: when it fires on the UI thread, it promotes
 * the pending title to current and refreshes the view.
 */
package com.google.android.apps.gmm.car.base;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class TitleDelayRunnable implements Runnable {

  private final TitleController controller;

  TitleDelayRunnable(TitleController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    TitleController controller = this.controller;
    ThreadType.UI_THREAD.checkThread(true);
    // If an immediate set cleared titleDelayed first, the run does nothing, so a stale pending
    // title is not shown.
    if (controller.titleDelayed) {
      controller.currentTitle = controller.pendingTitle;
      controller.pendingTitle = "";
      controller.titleDelayed = false;
      controller.refreshTitleView();
    }
  }
}
