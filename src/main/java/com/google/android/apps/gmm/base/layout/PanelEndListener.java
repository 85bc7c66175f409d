/*
 * Ends a home panel swap. When the slide-in animator finishes, it clears the transitioning flag
 * that PanelTransitionListener set and repositions the controls.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class PanelEndListener
  extends AnimatorListenerAdapter
{
  private final PanelTransitionListener owner;
  
  PanelEndListener(PanelTransitionListener paramPanelTransitionListener)
  {
    this.owner = paramPanelTransitionListener;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    MainLayout localMainLayout = this.owner.layout;
    // The flag is cleared before the controls update, so that call runs with the transition
    // already marked finished.
    localMainLayout.homePanelTransitioning = false;
    localMainLayout.updateControlPositions();
  }
}
