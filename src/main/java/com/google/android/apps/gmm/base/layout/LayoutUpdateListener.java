/*
 * Applies MainLayout's animated layout on every frame of the animator it is attached to, without
 * reading the animated value.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.ValueAnimator;

final class LayoutUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final MainLayout layout;
  
  LayoutUpdateListener(MainLayout paramMainLayout)
  {
    this.layout = paramMainLayout;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    this.layout.applyAnimatedLayout();
  }
}
