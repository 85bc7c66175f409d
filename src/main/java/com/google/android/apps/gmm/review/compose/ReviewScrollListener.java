/*
 * Scroll callback that sets the composer's shouldShowHashtags to true only while the vertical
 * scroll offset is zero or less, and calls CurvularViews.unbind on the composer only when that
 * flag actually changes.
 */
package com.google.android.apps.gmm.review.compose;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

final class ReviewScrollListener extends BindingItemAnimator {

  private final ReviewComposer controller;

  ReviewScrollListener(ReviewComposer controller) {
    this.controller = controller;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    boolean showHashtags = recyclerView.computeVerticalScrollOffset() <= 0;
    if (showHashtags != controller.shouldShowHashtags) {
      controller.shouldShowHashtags = showHashtags;
      CurvularViews.unbind(controller);
    }
  }
}
