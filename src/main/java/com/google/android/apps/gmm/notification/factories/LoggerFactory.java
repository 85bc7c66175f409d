/*
 * Has no fields. Its constructor takes the notification registry, the category map and the
 * feedback logger (each wrapped in dagger.b_2) and the notification logger, and keeps none of
 * them.
 */
package com.google.android.apps.gmm.notification.factories;

import com.google.android.apps.gmm.notification.channel.NotificationCategoryMap;
import com.google.android.apps.gmm.notification.channel.NotificationRegistry;
import com.google.android.apps.gmm.notification.feedback.api.FeedbackLogger;
import com.google.android.apps.gmm.notification.log.api.NotificationLogger;

public class LoggerFactory {
  @f.b.a_2
  public LoggerFactory(NotificationRegistry channelType,
      dagger.b_2<NotificationCategoryMap> notificationCategory,
      dagger.b_2<FeedbackLogger> feedbackReporter,
      NotificationLogger loggingConfig) {}
}
