/*
 * Runs after an in-notification star rating. On API 28 and up it reposts the review notification
 * from updated data and schedules its cancellation 500 ms later; on earlier versions it cancels
 * the review notification at once. It then builds a thank-you notification with the original
 * notification's key, the rating in its text and a see-reviews action, and shows it if building
 * succeeded.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.os.Build;
import android.os.Handler;

import com.google.android.apps.gmm.notification.api.NotificationHandle;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;

/**
 * Runnable which, after the user rates the place from the in-notification star widget, refreshes or
 * cancels the review notification and posts a thank you notification.
 */
final class ThankYouNotificationRunnable implements Runnable {
  private final ReviewAtAPlaceNotification notification;
  private final ReviewSubmitter reviewSubmitter;
  /**
   * Star count the user chose, passed as an integer format argument to the thank-you text.
   */
  private final int rating;

  ThankYouNotificationRunnable(ReviewAtAPlaceNotification reviewAtAPlaceNotification, ReviewSubmitter reviewSubmitter, int i) {
    notification = reviewAtAPlaceNotification;
    this.reviewSubmitter = reviewSubmitter;
    rating = i;
  }

  @Override
  public final void run() {
    ReviewSubmitter submitter = reviewSubmitter;
    if (Build.VERSION.SDK_INT >= 28) {
      ReviewNotificationCreator creator = submitter.notificationCreator.get();
      // The refreshed data comes from ReviewAtAPlaceNotificationUpdater. A null handle, when the
      // notification type is missing, skips the repost but still schedules the cancellation.
      NotificationHandle updated = creator.createNotification(ReviewAtAPlaceNotificationUpdater.buildNotificationData(submitter.notificationData));
      if (updated != null) {
        creator.notificationManager.show(updated);
      }
      // new Handler() binds to the current thread's Looper, so run must execute on a thread that
      // has one, such as the main thread.
      new Handler().postDelayed(new CancelNotificationRunnable(submitter), 500);
    } else {
      // Older versions skip the refresh and cancel straight away by notification type id.
      submitter.notificationManager.get().cancel(NotificationTypeIds.REVIEW_AT_A_PLACE);
    }
    RatingNotificationBuilder builder = notification.ratingNotificationBuilder.get();
    int i = rating;
    NotificationHandle thanks = builder.createNotification(notification.notificationContent.getNotificationKey(), R.drawable.ic_qu_star_rate_orange_32, new
                                                                                                                                     com.google.android.apps.gmm.ugc.clientnotification.content.ClientNotificationBuilder()
                                                                                                                                     .setText(builder.context
                                                                                                                                         .getString(R.string.POST_INLINE_RATING_THANKS_NOTIFICATION_BEFORE_TITLE_RATING_TEXT, Integer.valueOf(i)))
                                                                                                                                     .setStyle(RatingNotificationBuilder.DEFAULT_STYLE)
                                                                                                                                     .build(), R.string.POST_INLINE_REVIEW_THANKS_NOTIFICATION_TITLE, R.string.POST_INLINE_REVIEW_THANKS_NOTIFICATION_SUBTITLE, R.string.POST_INLINE_REVIEW_THANKS_NOTIFICATION_SEE_REVIEWS_ACTION, builder
                                                                                                                                         .getSeeReviewsIntent());
    // A null handle from the rating builder posts nothing.
    Optional optionalThanks = thanks != null ? Optional.of(thanks) : Optional.absent();
    if (optionalThanks.isPresent()) {
      reviewSubmitter.notificationManager.get().show((NotificationHandle) optionalThanks.get());
    }
  }
}
