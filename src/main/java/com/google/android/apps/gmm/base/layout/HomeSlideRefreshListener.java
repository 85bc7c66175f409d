/*
 * Handles each frame of a home panel slide with both updates: the panel view takes the animated
 * translationY, and then the controls and the panel position are recomputed.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.ValueAnimator;

import com.google.android.apps.gmm.home.panel.HomePanel;

public final class HomeSlideRefreshListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final HomePanel homePanel;
  private final MainLayout layout;
  
  public HomeSlideRefreshListener(MainLayout paramMainLayout, HomePanel paramHomePanel)
  {
    this.layout = paramMainLayout;
    this.homePanel = paramHomePanel;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    MainLayout localMainLayout = this.layout;
    HomePanel localHomePanel = this.homePanel;
    // The view is moved before either update, so both recomputations run after this frame's
    // translation is applied.
    Float animatedValue = (Float)paramValueAnimator.getAnimatedValue();
    localHomePanel.getView().setTranslationY(animatedValue.floatValue());
    localMainLayout.updateControlPositions();
    localMainLayout.updateHomePanelPosition();
  }
}
