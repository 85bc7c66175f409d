/*
 * Finishes hiding the indoor level picker. When the hide animation ends, it passes the building
 * and level to the layout, sets the picker GONE and requests a new layout pass. Start and repeat
 * are ignored.
 */
package com.google.android.apps.gmm.base.layout;

import android.view.animation.Animation;

import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;

final class HideAnimationListener
  implements Animation.AnimationListener
{
  private final IndoorLevel state;
  private final MainLayout layout;
  private final IndoorBuilding transition;
  
  HideAnimationListener(MainLayout paramMainLayout, IndoorBuilding paramIndoorBuilding, IndoorLevel paramIndoorLevel)
  {
    this.layout = paramMainLayout;
    this.transition = paramIndoorBuilding;
    this.state = paramIndoorLevel;
  }
  
  @Override
  public final void onAnimationEnd(Animation paramAnimation)
  {
    // The indoor state changes only after the animation, while ShowAnimationListener changes it at
    // the start.
    this.layout.updateIndoorState(this.transition, this.state);
    // 8 is View.GONE, so the picker gives up its space, and the requestLayout call that follows
    // lets the rest reflow.
    this.layout.levelPickerHolder.view.setVisibility(8);
    this.layout.requestLayout();
  }
  
  @Override
  public final void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public final void onAnimationStart(Animation paramAnimation) {}
}
