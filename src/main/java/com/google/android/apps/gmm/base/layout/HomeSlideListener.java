/*
 * Drives a home panel slide. On each animator frame, it moves the panel view vertically by the
 * animated value and has MainLayout recompute the panel position, without repositioning the
 * controls.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.ValueAnimator;

import com.google.android.apps.gmm.home.panel.HomePanel;

public final class HomeSlideListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final HomePanel homePanel;
  private final MainLayout layout;
  
  public HomeSlideListener(MainLayout paramMainLayout, HomePanel paramHomePanel)
  {
    this.layout = paramMainLayout;
    this.homePanel = paramHomePanel;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    MainLayout localMainLayout = this.layout;
    HomePanel localHomePanel = this.homePanel;
    // The animator must produce Float values, for example one built with ofFloat, or this cast
    // throws ClassCastException.
    Float animatedValue = (Float)paramValueAnimator.getAnimatedValue();
    localHomePanel.getView().setTranslationY(animatedValue.floatValue());
    localMainLayout.updateHomePanelPosition();
  }
}
