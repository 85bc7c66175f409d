/*
 * Makes a view visible when its animator starts and sets its layer type back to none when it ends.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LayerTypeResetListener
  extends AnimatorListenerAdapter
{
  private final View view;
  
  public LayerTypeResetListener(View paramView)
  {
    this.view = paramView;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    // 0 is LAYER_TYPE_NONE, which drops any layer used during the animation.
    this.view.setLayerType(0, null);
  }
  
  @Override
  public final void onAnimationStart(Animator paramAnimator)
  {
    // 0 is View.VISIBLE.
    this.view.setVisibility(0);
  }
}
