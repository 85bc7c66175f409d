/*
 * Maps the rating picker to a new FiveStarLayout and the review-with-rating constant to a new
 * ProfileRatingLayout, building a fresh object on each a() call. Any constant without a case goes
 * to CardLayouts.noLayoutFor.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.base.layouts.FiveStarLayout;
import com.google.android.apps.gmm.base.layouts.profileactivity.ProfileRatingLayout;
import com.google.common.a.cu;

public enum ProfileRatingLayoutType implements cu {
  PROFILE_RATING_PICKER, PROFILE_ACTIVITY_REVIEW_WITH_RATING;

  @Override
  public final Object a() {
    switch (this) {
      case PROFILE_RATING_PICKER:
        return new FiveStarLayout();
      case PROFILE_ACTIVITY_REVIEW_WITH_RATING:
        return new ProfileRatingLayout();
      default:
        return CardLayouts.noLayoutFor(this);
    }
  }
}
