/*
 * On each frame of a home panel slide, sets the panel view's translationY to the animated value
 * and then repositions the map controls. Unlike HomeSlideListener, it does not update the panel
 * position.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.ValueAnimator;

import com.google.android.apps.gmm.home.panel.HomePanel;

public final class HomeSlideRedrawListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final HomePanel homePanel;
  private final MainLayout layout;
  
  public HomeSlideRedrawListener(MainLayout paramMainLayout, HomePanel paramHomePanel)
  {
    this.layout = paramMainLayout;
    this.homePanel = paramHomePanel;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    MainLayout localMainLayout = this.layout;
    HomePanel localHomePanel = this.homePanel;
    // The value is used directly as a pixel translation, so the animator must supply Float values.
    Float animatedValue = (Float)paramValueAnimator.getAnimatedValue();
    localHomePanel.getView().setTranslationY(animatedValue.floatValue());
    localMainLayout.updateControlPositions();
  }
}
