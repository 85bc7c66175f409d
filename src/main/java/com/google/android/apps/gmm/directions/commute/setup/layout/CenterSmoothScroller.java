/*
 * Moves a target child so that its decorated center lands on the owning layout manager's
 * centerPosition, reading that shared field each time a distance is computed, at a pace scaled to
 * screen density.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * A smooth scroller that moves the target child to the center position of its
 * {@link CenterScalingLayoutManager}.
 */
final class CenterSmoothScroller extends LinearSmoothScroller {

  private final CenterScalingLayoutManager owner;

  CenterSmoothScroller(CenterScalingLayoutManager owner, Context context) {
    super(context);
    this.owner = owner;
  }

  @Override
  public final int calculateDxToMakeVisible(
      View targetView, int snapPreference) {
    RecyclerView.LayoutManager layoutManager = b;
    if (layoutManager == null || !layoutManager.e()) {
      return 0;
    }

    // Sum of the decorated left and right edges, which is twice the child's center.
    int childCenterX = targetView.getRight()
        + ((RecyclerView.LayoutParams) targetView.getLayoutParams()).c.right
        + targetView.getLeft()
        - ((RecyclerView.LayoutParams) targetView.getLayoutParams()).c.left;

    // With centerPosition 540 and a 100 to 300 child without decorations, the sum is 400, its half
    // 200, and the scroll distance 340.
    int distanceFromCenter = Math.round(owner.centerPosition - childCenterX / 2f);
    return distanceFromCenter;
  }

  @Override
  protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    // At 160 dpi this gives 0.5 ms per pixel.
    return 80f / displayMetrics.densityDpi;
  }
}
