package com.google.android.apps.gmm.home.views;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Animates the sheet from where it is now to targetY. Each frame is pushed to the view by
 * HomeBottomSheetAnimatorUpdateListener.
 */
public final class HomeBottomSheetAnimator extends ValueAnimator {
  public final HomeBottomSheetView sheetView;
  public final int targetY;
  public boolean settled = false;
  public boolean animating = true;

  public HomeBottomSheetAnimator(
      HomeBottomSheetView sheetView, int targetY, TimeInterpolator interpolator) {
    this.sheetView = sheetView;
    this.targetY = targetY;
    // Starts from sheetY as read at construction. Example: a 500 px move in a 1000 px tall view
    // lasts 300 * 1.5 = 450 ms.
    setIntValues(this.sheetView.sheetY, this.targetY);
    // Longer moves relative to the view height take longer, capped at 2000 ms.
    setDuration(
        Math.min(
            (long)
                (300
                    * (1
                        + Math.abs(this.targetY - this.sheetView.sheetY)
                            / (float) this.sheetView.getHeight())),
            2000));
    setInterpolator(interpolator);
    addUpdateListener(
        new HomeBottomSheetAnimatorUpdateListener(this));
    addListener(new SheetAnimatorTracker(sheetView));
  }
}
