/*
 * Slides a detail container vertically from an animated progress value, which MainLayout also
 * keeps as detailSlideProgress. The container is made visible on the first frame if needed.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class SlideOffsetListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final ViewGroup container;
  private final MainLayout layout;
  
  public SlideOffsetListener(MainLayout paramMainLayout, ViewGroup paramViewGroup)
  {
    this.layout = paramMainLayout;
    this.container = paramViewGroup;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    this.layout.detailSlideProgress = ((Float)paramValueAnimator.getAnimatedValue()).floatValue();
    if (this.container.getVisibility() != 0) {
      this.container.setVisibility(0);
    }
    ViewGroup localViewGroup = this.container;
    // Progress 1 places the container at 0, and progress 0 places it at minus its height. For
    // example, a height of 300 and progress 0.5 give translationY -150.
    localViewGroup.setTranslationY((this.layout.detailSlideProgress + -1.0F) * localViewGroup.getHeight());
  }
}
