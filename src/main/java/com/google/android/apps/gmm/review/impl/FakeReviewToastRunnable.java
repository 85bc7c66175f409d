/*
 * Shows a long toast with the FAKE_REVIEW_NOT_UPLOADED_TEXT string on the sender's application
 * context, and ReviewSender schedules one of these next to every fake upload it starts.
 */
package com.google.android.apps.gmm.review.impl;

import android.app.Application;
import android.widget.Toast;

import com.google.android.apps.gmm.review.ReviewAtAPlaceHelper;

final class FakeReviewToastRunnable implements Runnable {
  private final ReviewSender sender;

  FakeReviewToastRunnable(ReviewSender sender) {
    this.sender = sender;
  }

  @Override
  public final void run() {
    Application application = this.sender.application;
    Toast.makeText(
        application,
        application.getString(ReviewAtAPlaceHelper.FAKE_REVIEW_NOT_UPLOADED_TEXT),
        Toast.LENGTH_LONG).show();
  }
}
