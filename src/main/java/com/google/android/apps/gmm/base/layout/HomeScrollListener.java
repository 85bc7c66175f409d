/*
 * Reacts to home panel events for MainLayout. A visibility change repositions the controls and
 * then the panel. A size change to the hidden state sorts the floating views and the level picker
 * by whether their bottom edges sit above the panel's expanded top edge. Views above it become
 * interactive and become the touch forwarder's targets, while views it would cover are made
 * non-interactive.
 */
package com.google.android.apps.gmm.base.layout;

import android.view.View;

import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.home.panel.HomeState;
import com.google.common.c.eh;
import com.google.common.c.en;

final class HomeScrollListener
  implements HomePanelListener
{
  private final MainLayout layout;
  
  HomeScrollListener(MainLayout paramMainLayout)
  {
    this.layout = paramMainLayout;
  }
  
  @Override
  public final void onVisibilityChanged(boolean paramBoolean)
  {
    this.layout.updateControlPositions();
    this.layout.updateHomePanelPosition();
  }
  
  @Override
  public final void onSizeChanged(int paramInt)
  {
    // Only the hidden state triggers the sort. Other sizes are ignored, and so is the hidden state
    // when no panel is attached.
    if (paramInt == HomeState.STATE_HIDDEN)
    {
      MainLayout localMainLayout = this.layout;
      if (localMainLayout.homePanel != null)
      {
        // Split the floating views into those above the panel's top edge and those covered by it.
        eh localeh1 = en.g();
        eh localeh2 = en.g();
        // threshold is the y of the panel's top edge when expanded. For example, a holder bottom
        // of 1000 and an expanded height of 400 give 600, so a view whose bottom plus translation
        // is 600 counts as above, and 601 counts as covered.
        int threshold = localMainLayout.homeHolder.bounds.bottom - localMainLayout.homePanel.getExpandedHeight();
        for (View localView : localMainLayout.getFloatingViews())
        {
          if (localView.getBottom() + localView.getTranslationY() <= threshold) {
            localeh1.b(localView);
          } else {
            localeh2.b(localView);
          }
        }
        // The level picker goes through the same test as the floating views.
        View levelPickerView = localMainLayout.levelPickerHolder.view;
        if (levelPickerView.getBottom() + levelPickerView.getTranslationY() <= threshold) {
          localeh1.b(levelPickerView);
        } else {
          localeh2.b(levelPickerView);
        }
        en aboveViews = (en)localeh1.a();
        en coveredViews = (en)localeh2.a();
        TouchForwarder forwarder = localMainLayout.touchForwarder;
        // The forwarder's list is replaced in place, so only the views above the edge receive
        // forwarded touches.
        if (forwarder != null)
        {
          forwarder.children.clear();
          forwarder.children.addAll(aboveViews);
        }
        MainLayout.setViewsInteractive(aboveViews, true);
        MainLayout.setViewsInteractive(coveredViews, false);
      }
    }
  }
}
