/*
 * Runnable that, when run, sets the presenter's recommendation to RECOMMEND, for use wherever a
 * Runnable is expected.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.maps.offering.Recommendation;

final class RecommendRunnable implements Runnable {

  private final DishReviewPresenter presenter;

  RecommendRunnable(DishReviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.setRecommendation(Recommendation.RECOMMEND);
  }
}
