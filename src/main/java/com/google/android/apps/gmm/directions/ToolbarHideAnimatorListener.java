/*
 * When the animation ends, sets the toolbar container to View.INVISIBLE (value 4), so it is hidden
 * but keeps its layout space.
 */
package com.google.android.apps.gmm.directions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ToolbarHideAnimatorListener extends AnimatorListenerAdapter {
  ToolbarHideAnimatorListener(DirectionsToolbarController toolbarState) {
    super();
    this.toolbarState = toolbarState;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
      this.toolbarState.container.setVisibility(4);
  }

  private final DirectionsToolbarController toolbarState;
}
