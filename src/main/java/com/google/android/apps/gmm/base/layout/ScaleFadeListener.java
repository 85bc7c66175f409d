/*
 * Scales and fades one view together from a single animated value, then repositions the map
 * controls so they follow the view as it grows or shrinks.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleFadeListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final View target;
  private final MainLayout layout;
  
  public ScaleFadeListener(MainLayout paramMainLayout, View paramView)
  {
    this.layout = paramMainLayout;
    this.target = paramView;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    MainLayout localMainLayout = this.layout;
    View localView = this.target;
    // One value sets scaleX, scaleY and alpha alike. For example, 0.5 draws the view at half size
    // and half opacity, 0 makes it vanish and 1 restores it.
    Float animatedValue = (Float)paramValueAnimator.getAnimatedValue();
    localView.setScaleX(animatedValue.floatValue());
    localView.setScaleY(animatedValue.floatValue());
    localView.setAlpha(animatedValue.floatValue());
    localMainLayout.updateControlPositions();
  }
}
