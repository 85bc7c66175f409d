/*
 * Runnable that, when run, sets the presenter's recommendation to NOT_RECOMMEND, so that choice
 * can be passed wherever a Runnable is expected.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.maps.offering.Recommendation;

final class NotRecommendRunnable implements Runnable {

  private final DishReviewPresenter presenter;

  NotRecommendRunnable(DishReviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.setRecommendation(Recommendation.NOT_RECOMMEND);
  }
}
