/*
 * Removes the home panel once its exit animation ends. It clears the animator reference, detaches
 * the panel's view and the shared listener, nulls the panel and recomputes the panel position.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PanelRemoveListener
  extends AnimatorListenerAdapter
{
  private final MainLayout layout;
  
  public PanelRemoveListener(MainLayout paramMainLayout)
  {
    this.layout = paramMainLayout;
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    MainLayout localMainLayout = this.layout;
    localMainLayout.homePanelAnimator = null;
    // These two calls read homePanel, so they must run before it is set to null.
    localMainLayout.homeHolder.view.removeView(localMainLayout.homePanel.getView());
    localMainLayout.homePanel.removeListener(localMainLayout.homePanelListener);
    localMainLayout.homePanel = null;
    localMainLayout.updateHomePanelPosition();
  }
}
