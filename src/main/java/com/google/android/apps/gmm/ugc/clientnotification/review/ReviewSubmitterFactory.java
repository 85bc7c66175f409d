/*
 * Holds injected providers for the application, the notification creator, the notification manager
 * and the review service, and checks each for null in the constructor. The providers are public,
 * so other code can take from them the values a ReviewSubmitter needs.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.app.Application;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.review.api.ReviewTaskCallback;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/** Holds providers for the dependencies of {@link ReviewSubmitter}. */
public final class ReviewSubmitterFactory {
  public final Provider<Application> applicationProvider;
  public final Provider<Lazy<ReviewNotificationCreator>> updaterProvider;
  public final Provider<Lazy<NotificationManager3>> notificationManagerProvider;
  public final Provider<ReviewTaskCallback> reviewServiceProvider;

  @Inject
  public ReviewSubmitterFactory(
      Provider<Application> applicationProvider,
      Provider<Lazy<ReviewNotificationCreator>> updaterProvider,
      Provider<Lazy<NotificationManager3>> notificationManagerProvider,
      Provider<ReviewTaskCallback> reviewServiceProvider) {
    // Each index is the argument's 1-based position, so the message names the null provider; for
    // example, a null reviewServiceProvider reports index 4.
    this.applicationProvider = checkNotNull(applicationProvider, 1);
    this.updaterProvider = checkNotNull(updaterProvider, 2);
    this.notificationManagerProvider = checkNotNull(notificationManagerProvider, 3);
    this.reviewServiceProvider = checkNotNull(reviewServiceProvider, 4);
  }

  /**
   * Returns the reference unchanged so the check can sit inline in an assignment.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
