package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.place.review.model2.ReviewItemModel;
import com.google.common.a.bi;

/** Predicate to filter review items by review id. */
public final class ReviewIdPredicate implements bi {
  /** Id to filter by. */
  private final String reviewId;

  public ReviewIdPredicate(String reviewId) {
    this.reviewId = reviewId;
  }

  /**
   * Predicate where true means to keep, false means to filter.
   */
  @Override
  public final boolean a(Object object) {
    // Returns false only for the item whose review id equals reviewId, which drops it. A null
    // reviewId keeps every item.
    ReviewItemModel reviewItemModel = (ReviewItemModel) object;
    return !reviewItemModel.getReview().h.equals(reviewId);
  }
}
