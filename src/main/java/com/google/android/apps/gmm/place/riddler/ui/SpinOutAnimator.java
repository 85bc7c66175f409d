/*
 * Animates an expanded card off screen by translating and rotating it over 1000 ms on a
 * decelerating curve. The view starts at the card's stored translationX and rotation, with full
 * scale and opacity. Its two text views take the card's titleAlpha and subtitleAlpha. At the end,
 * SpinOutEndAction marks the card hidden and clears its cached animator.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.google.android.apps.gmm.base.style.Interpolators;
import com.google.android.apps.gmm.place.riddler.layout.RiddlerCardLayout;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.Density;

/** Spins a card out and hides it at the end of the animation. */
final class SpinOutAnimator implements ViewVisibilityListener {
  public final RiddlerCardModel card;

  SpinOutAnimator(RiddlerCardModel card) {
    this.card = card;
  }

  @Override
  public void onViewChanged(View sender, boolean dataSetOrVisibilityChanged) {
    // Reset scale and alpha; the animation only translates and rotates.
    sender.setScaleX(1.0f);
    sender.setScaleY(1.0f);
    sender.setTranslationX(card.translationX);
    sender.setRotation(card.rotation);
    sender.setAlpha(1);
    TextView secondaryText =
        CurvularViews.findViewOfType(
            sender, RiddlerCardLayout.SECONDARY_TEXT_STYLE, TextView.class);
    TextView footerText =
        CurvularViews.findViewOfType(sender, RiddlerCardLayout.BUTTON_STYLE, TextView.class);
    secondaryText.setAlpha(card.titleAlpha);
    footerText.setAlpha(card.subtitleAlpha);
    // Spin out, and then hide and clear the animator.
    float rotationSign =
        ((sender.getContext().getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
                != Configuration.SCREENLAYOUT_LAYOUTDIR_RTL)
            ? 1.0f : -1.0f;
    ViewPropertyAnimator animator =
        sender
            .animate()
            .setDuration(1000)
            .setInterpolator(Interpolators.DECELERATE_INTERPOLATOR);
    // The target uses the same density times 1.1 as getWidthFactor: at density 3 the card ends at
    // translation -3.3 in LTR and 3.3 in RTL.
    float offset = new Density().getDensity(card.activity) * 1.1f;
    animator
        .translationX(
            ((card.activity.getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
                    != Configuration.SCREENLAYOUT_LAYOUTDIR_RTL)
                ? -offset
                : offset)
        .rotation(-20.0f * rotationSign)
        .withEndAction(new SpinOutEndAction(this))
        .start();
  }
}
