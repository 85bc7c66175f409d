/*
 * Shows a short thank-you toast, but only when the presenter's dish carries a user review whose
 * recommendation is known. The toast is posted as a ToastRunnable through the presenter's
 * background executor.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.widget.Toast;

import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.apps.maps.R;
import com.google.maps.fuel.UserOfferingReview;
import com.google.maps.offering.Recommendation;

final class ThankYouToastRunnable implements Runnable {

  private final DishReviewPresenter presenter;

  ThankYouToastRunnable(DishReviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    DishReviewPresenter presenter = this.presenter;
    UserOfferingReview userReview = presenter.dish.userReview;
    // A missing userReview and an unrecognised number both resolve to UNKNOWN_RECOMMENDATION and
    // return early; RECOMMEND or NOT_RECOMMEND goes on to show the toast.
    Recommendation recommendation = Recommendation.forNumber(
        (userReview == null ? UserOfferingReview.DEFAULT_INSTANCE : userReview).recommendation);
    if ((recommendation == null ? Recommendation.UNKNOWN_RECOMMENDATION : recommendation)
        .equals(Recommendation.UNKNOWN_RECOMMENDATION)) {
      return;
    }
    // The message string is fetched from the activity before the task is queued, on the thread
    // running this method.
    presenter.backgroundExecutor
        .get()
        .execute(
            new ToastRunnable(
                presenter.activity,
                presenter.activity.getString(
                    R.string.OFFERING_DETAILS_RECOMMENDATION_THANK_YOU_TOAST),
                Toast.LENGTH_SHORT));
  }
}
