package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.base.cardmodel.ClickListener;
import com.google.maps.request.c_2;

/**
 * Toolbar listener for the reviews card: onShow submits a null query with
 * STAR_RATING_HIGH_THEN_QUALITY, and onHide submits one with STAR_RATING_LOW_THEN_QUALITY. Each
 * then collapses the section.
 */
final class StarRatingCallbacks implements ClickListener {
  private final ReviewPageView section;

  StarRatingCallbacks(ReviewPageView section) {
    this.section = section;
  }

  @Override
  public final void onShow() {
    this.section.controller.submitQuery((String) null, c_2.STAR_RATING_HIGH_THEN_QUALITY);

    section.setExpanded(false);
  }

  @Override
  public final void onHide() {
    this.section.controller.submitQuery((String) null, c_2.STAR_RATING_LOW_THEN_QUALITY);

    section.setExpanded(false);
  }
}
