/*
 * Start action for ScaleInListener's animation: when fadeInOnStart is set, it makes the view's
 * parent transparent and fades it back in over 160 ms; otherwise it does nothing.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;
import android.view.ViewGroup;

final class ScaleStartAction implements Runnable {
  private final ScaleInListener owner;
  private final View view;

  ScaleStartAction(ScaleInListener riddlerQuestionController, View view) {
    this.owner = riddlerQuestionController;
    this.view = view;
  }

  @Override
  public final void run() {
    if (owner.fadeInOnStart) {
      ((ViewGroup) view.getParent()).setAlpha(0.0f);
      ((ViewGroup) view.getParent()).animate().alpha(1.0f).setDuration(160L).start();
    }
  }
}
