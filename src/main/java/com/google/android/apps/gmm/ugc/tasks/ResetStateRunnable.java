/*
 * Clears the dismiss controller's readyToDismiss flag, calls CurvularViews.unbind on the
 * controller, and sets the owner's pendingReset to null so this runnable is no longer recorded as
 * pending.
 */
package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.apps.gmm.ugc.tasks.cards.DismissController;
import com.google.android.libraries.curvular.CurvularViews;

final class ResetStateRunnable implements Runnable {
  private final ChartCache owner;

  ResetStateRunnable(ChartCache owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    DismissController dismissController = this.owner.dismissController;
    dismissController.readyToDismiss = false;
    CurvularViews.unbind(dismissController);
    this.owner.pendingReset = null;
  }
}
