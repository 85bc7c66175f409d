/*
 * Runs the second half of a home panel swap. At start, it marks the layout as transitioning. At
 * end, it removes the old panel's view and listener, installs the new panel as
 * MainLayout.homePanel and configures it for the page state. It then starts a decelerating slide
 * that moves the new panel from its collapsed offset to zero. PanelTranslateListener moves the
 * panel on each frame, and PanelEndListener clears the transitioning flag when the slide finishes.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.home.panel.HomePanel;

public final class PanelTransitionListener
  extends AnimatorListenerAdapter
{
  public final MainLayout layout;
  private final HomePanel newPanel;
  private final HomePanel oldPanel;
  private final BottomSheetState pageInfo;
  
  public PanelTransitionListener(MainLayout paramMainLayout, HomePanel paramHomePanel1, HomePanel paramHomePanel2, BottomSheetState paramBottomSheetState)
  {
    this.layout = paramMainLayout;
    this.oldPanel = paramHomePanel1;
    this.newPanel = paramHomePanel2;
    this.pageInfo = paramBottomSheetState;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    this.layout.homeHolder.view.removeView(this.oldPanel.getView());
    this.oldPanel.removeListener(this.layout.homePanelListener);
    MainLayout localMainLayout = this.layout;
    // The field is assigned before the view is added and the listener attached, so later position
    // updates read the new panel.
    HomePanel localHomePanel = localMainLayout.homePanel = this.newPanel;
    localMainLayout.homeHolder.view.addView(localHomePanel.getView());
    this.newPanel.addListener(this.layout.homePanelListener);
    this.layout.configureHomePanel(this.newPanel, this.pageInfo);
    // Slide the new panel in from its collapsed offset.
    int i = this.newPanel.getExpandedHeight() - this.newPanel.getCollapsedHeight();
    // The duration is derived from the page state, the travel distance and the holder height.
    int duration = MainLayout.computeSlideDuration(this.pageInfo, i, this.layout.homeHolder.bounds.height());
    ValueAnimator localValueAnimator = ValueAnimator.ofFloat(i, 0.0F);
    localValueAnimator.setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR);
    localValueAnimator.setDuration(duration);
    localValueAnimator.addUpdateListener(new PanelTranslateListener(this, this.newPanel));
    localValueAnimator.addListener(new PanelEndListener(this));
    localValueAnimator.start();
  }
  
  @Override
  public final void onAnimationStart(Animator paramAnimator)
  {
    // This flag stays true from the old panel's exit until PanelEndListener clears it after the
    // slide-in.
    this.layout.homePanelTransitioning = true;
  }
}
