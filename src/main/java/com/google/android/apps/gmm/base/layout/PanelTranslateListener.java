/*
 * Updates the new panel on each frame of its slide-in. It sets the panel view's translationY to
 * the animated value and has the owning transition's layout recompute the panel position. The
 * controls are repositioned only once, by PanelEndListener.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.ValueAnimator;

import com.google.android.apps.gmm.home.panel.HomePanel;

final class PanelTranslateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final HomePanel panel;
  private final PanelTransitionListener owner;
  
  PanelTranslateListener(PanelTransitionListener paramPanelTransitionListener, HomePanel paramHomePanel)
  {
    this.owner = paramPanelTransitionListener;
    this.panel = paramHomePanel;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    PanelTransitionListener localPanelTransitionListener = this.owner;
    HomePanel localHomePanel = this.panel;
    // The value runs from the expanded-minus-collapsed gap down to 0, as set up in
    // PanelTransitionListener.
    Float animatedValue = (Float)paramValueAnimator.getAnimatedValue();
    localHomePanel.getView().setTranslationY(animatedValue.floatValue());
    localPanelTransitionListener.layout.updateHomePanelPosition();
  }
}
