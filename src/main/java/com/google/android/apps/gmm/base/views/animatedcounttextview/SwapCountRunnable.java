/*
 * Runs when the slide-out half ends. It jumps the view to the opposite side, swaps in the new
 * number and slides it back to rest over another 112 ms, then chains PendingCountRunnable.
 */
package com.google.android.apps.gmm.base.views.animatedcounttextview;

import com.google.android.apps.gmm.base.components.MotionInterpolators;

final class SwapCountRunnable implements Runnable {

  private final AnimatedCountTextView view;
  private final int translationY;
  private final int newCount;

  SwapCountRunnable(AnimatedCountTextView view, int translationY, int newCount) {
    this.view = view;
    this.translationY = translationY;
    this.newCount = newCount;
  }

  @Override
  public final void run() {
    AnimatedCountTextView view = this.view;
    int translationY = this.translationY;
    final int newCount = this.newCount;

    view.setTranslationY(-translationY);
    view.displayedCount = newCount;
    // Sets the text directly rather than through showCount, so textWidth stays under the width
    // animation's control.
    view.setText(String.format(view.locale, "%d", newCount));

    view.animate()
    .translationY(0.0f)
    .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
    .setDuration(112L)
    .withEndAction(new PendingCountRunnable(view))
    .start();
  }
}
