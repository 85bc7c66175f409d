/*
 * Starts showing the indoor level picker. At the start of the show animation, it passes the
 * building and level to the layout, makes the picker visible and requests layout. End and repeat
 * do nothing.
 */
package com.google.android.apps.gmm.base.layout;

import android.view.animation.Animation;

import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;

final class ShowAnimationListener
  implements Animation.AnimationListener
{
  private final IndoorLevel state;
  private final MainLayout layout;
  private final IndoorBuilding transition;
  
  ShowAnimationListener(MainLayout paramMainLayout, IndoorBuilding paramIndoorBuilding, IndoorLevel paramIndoorLevel)
  {
    this.layout = paramMainLayout;
    this.transition = paramIndoorBuilding;
    this.state = paramIndoorLevel;
  }
  
  @Override
  public final void onAnimationEnd(Animation paramAnimation) {}
  
  @Override
  public final void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public final void onAnimationStart(Animation paramAnimation)
  {
    // This runs at the start, so the picker is visible and laid out while it animates in.
    // HideAnimationListener does the reverse at the end.
    this.layout.updateIndoorState(this.transition, this.state);
    this.layout.levelPickerHolder.view.setVisibility(0);
    this.layout.requestLayout();
  }
}
