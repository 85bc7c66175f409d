/*
 * On each frame, shifts the layout card horizontally by the animated value, then updates the map
 * viewport and notifies layout listeners so the map follows the card.
 */
package com.google.android.apps.gmm.base.layout;

import android.animation.ValueAnimator;

public final class TranslateXListener
  implements ValueAnimator.AnimatorUpdateListener
{
  private final MainLayout layout;
  
  public TranslateXListener(MainLayout paramMainLayout)
  {
    this.layout = paramMainLayout;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    this.layout.layoutCard.getView().setTranslationX(((Float)paramValueAnimator.getAnimatedValue()).floatValue());
    this.layout.updateMapViewport();
    this.layout.dispatchLayoutChange();
  }
}
