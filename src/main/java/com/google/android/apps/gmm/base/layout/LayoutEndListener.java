/*
 * When a side panel animation ends, finishes it in MainLayout, then updates the map viewport, then
 * notifies layout listeners, so the notice goes out after the viewport is updated.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LayoutEndListener
  extends AnimatorListenerAdapter
{
  private final MainLayout layout;
  
  public LayoutEndListener(MainLayout paramMainLayout)
  {
    this.layout = paramMainLayout;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    this.layout.finishSidePanelAnimation();
    this.layout.updateMapViewport();
    this.layout.dispatchLayoutChange();
  }
}
