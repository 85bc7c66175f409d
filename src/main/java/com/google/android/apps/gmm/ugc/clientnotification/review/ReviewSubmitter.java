/*
 * Shows the outcome's pending message as a toast, then schedules the review through the review
 * service. A ReviewSubmitCallback reports success or failure later. The intent supplies
 * notification data whose feature id is parsed before scheduling. The timeout given at
 * construction goes with each request.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.app.Application;
import android.content.Intent;
import android.widget.Toast;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.review.api.ReviewOptions;
import com.google.android.apps.gmm.review.api.ReviewRequestBuilder;
import com.google.android.apps.gmm.review.api.ReviewTaskCallback;
import dagger.Lazy;

/** Submits a review and reports its progress with toasts. */
public final class ReviewSubmitter {
  public final Application application;
  /**
   * Lazy wrappers delay creating these objects until their first get.
   */
  public final Lazy<ReviewNotificationCreator> updaterProvider;
  public final Lazy<NotificationManager3> notificationManagerProvider;
  private final ReviewTaskCallback reviewService;
  public final Intent intent;
  private final long timeoutMillis;

  public ReviewSubmitter(
      Application application,
      Lazy<ReviewNotificationCreator> updaterProvider,
      Lazy<NotificationManager3> notificationManagerProvider,
      ReviewTaskCallback reviewService,
      Intent intent,
      long timeoutMillis) {
    this.application = application;
    this.updaterProvider = updaterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.reviewService = reviewService;
    this.intent = intent;
    this.timeoutMillis = timeoutMillis;
  }

  public void submitReview(SubmissionOutcome outcome) {
    Toast.makeText(application, outcome.pendingMessage(), Toast.LENGTH_SHORT).show();
    // The parsed id itself is not needed here.
    FeatureId.parse(ReviewAtAPlaceNotificationUpdater.getNotificationData(intent).getFeatureId());
    // The request and the callback share one outcome, so its rating, draft and every message must
    // be set before this call.
    reviewService.scheduleReview(
        new ReviewRequestBuilder()
            .setSubmitOptions(ReviewOptions.builder().build())
            .setReview(outcome.rating())
            .setSubmitOptions(outcome.reviewDraft())
            .build(),
        new ReviewSubmitCallback(this, outcome),
        timeoutMillis);
  }
}
