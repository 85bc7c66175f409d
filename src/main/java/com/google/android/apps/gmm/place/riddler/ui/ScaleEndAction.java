/*
 * End action for ScaleInListener's animation: depending on the owner's flags, it fades the parent
 * out over 160 ms, collapses the view's width, or both, and either step clears the controller's
 * currentView.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;
import android.view.ViewGroup;

final class ScaleEndAction implements Runnable {
  private final ScaleInListener owner;
  private final View view;

  ScaleEndAction(ScaleInListener riddlerQuestionController, View view) {
    this.owner = riddlerQuestionController;
    this.view = view;
  }

  @Override
  public final void run() {
    if (owner.fadeOutOnEnd) {
      ((ViewGroup) view.getParent()).setAlpha(1.0f);
      ((ViewGroup) view.getParent()).animate().alpha(0.0f).setDuration(160L).start();
      owner.state.currentView = null;
    }
    if (owner.collapseOnEnd) {
      view.animate().scaleX(0.0f);
      owner.state.currentView = null;
    }
    View view = this.view;
    // Puts the pivot back on the leading edge, which is the right edge in RTL.
    float f = view.getRootView().getLayoutDirection() != 0 ? (float) this.view.getWidth() : 0.0f;
    view.setPivotX(f);
  }
}
