/*
 * Lays the view out for the current state, then moves it 500 pixels off its resting translation:
 * right in left-to-right layouts, left in right-to-left ones. After a 130 ms delay it animates
 * back, taking 333 ms when shortDuration is set and 750 ms otherwise. At the end,
 * SlideOutEndAction clears the presenter's clickAction.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.content.res.Configuration;
import android.view.View;

import com.google.android.apps.gmm.base.style.Interpolators;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/** Moves a view 500 pixels sideways and animates it back to its position. */
final class SlideOutAnimator implements ViewVisibilityListener {
  public final RiddlerOptionsPresenter owner;
  private final boolean immediate;
  private final boolean shortDuration;

  SlideOutAnimator(RiddlerOptionsPresenter owner, boolean immediate, boolean shortDuration) {
    this.owner = owner;
    this.immediate = immediate;
    this.shortDuration = shortDuration;
  }

  @Override
  public void onViewChanged(View sender, boolean dataSetOrVisibilityChanged) {
    RiddlerLayoutUtil.layoutForState(owner.activity, sender, immediate);
    // The resting position is read after layoutForState, so the view returns to the laid-out
    // offset; for example, a base of 40 starts at 540 in LTR.
    float baseX = sender.getTranslationX();
    if ((sender.getContext().getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
        == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
      sender.setTranslationX(baseX - 500);
    } else {
      sender.setTranslationX(baseX + 500);
    }
    sender
        .animate()
        .setDuration(shortDuration ? 333 : 750)
        .setStartDelay(130)
        .setInterpolator(Interpolators.DECELERATE_INTERPOLATOR)
        .translationX(baseX)
        .withEndAction(new SlideOutEndAction(this))
        .start();
  }
}
