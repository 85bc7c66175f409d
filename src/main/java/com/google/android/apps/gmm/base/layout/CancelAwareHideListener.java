/*
 * Hides a container when its animator ends, unless that animator was cancelled first, in which
 * case the container stays as it is.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

final class CancelAwareHideListener
  extends AnimatorListenerAdapter
{
  private final ViewGroup container;
  private boolean cancelled;
  
  CancelAwareHideListener(ViewGroup paramViewGroup)
  {
    this.container = paramViewGroup;
  }
  
  @Override
  public final void onAnimationCancel(Animator paramAnimator)
  {
    this.cancelled = true;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    // Once a cancel sets the flag, it stays set for this instance. 4 is View.INVISIBLE, so the
    // container keeps its layout space.
    if (!this.cancelled) {
      this.container.setVisibility(4);
    }
  }
}
