/*
 * Animates a card away by shrinking it to zero scale and fading it out over 500 ms. It first
 * restores full size, zero offset, zero rotation and full opacity, and sets the two text views to
 * the alphas stored on the card. This way every run starts from the same state. When the animation
 * ends, ScaleOutEndAction marks the card hidden and clears its cached animator.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.gmm.base.style.Interpolators;
import com.google.android.apps.gmm.place.riddler.layout.RiddlerCardLayout;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/** Shrinks and fades a card out and hides it at the end of the animation. */
final class ScaleOutAnimator implements ViewVisibilityListener {
  public final RiddlerCardModel card;

  ScaleOutAnimator(RiddlerCardModel card) {
    this.card = card;
  }

  @Override
  public void onViewChanged(View sender, boolean dataSetOrVisibilityChanged) {
    // Reset scale, position, rotation and alpha before animating.
    sender.setScaleX(1.0f);
    sender.setScaleY(1.0f);
    sender.setTranslationX(0);
    sender.setRotation(0);
    sender.setAlpha(1);
    TextView secondaryText =
        CurvularViews.findViewOfType(
            sender, RiddlerCardLayout.SECONDARY_TEXT_STYLE, TextView.class);
    TextView footerText =
        CurvularViews.findViewOfType(sender, RiddlerCardLayout.BUTTON_STYLE, TextView.class);
    secondaryText.setAlpha(card.titleAlpha);
    footerText.setAlpha(card.subtitleAlpha);

    sender
        .animate()
        .setDuration(500)
        .setInterpolator(Interpolators.STANDARD_INTERPOLATOR)
        .scaleX(0.0f)
        .scaleY(0.0f)
        .alpha(0)
        .withEndAction(new ScaleOutEndAction(this))
        .start();
  }
}
