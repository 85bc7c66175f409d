/*
 * Has no fields. Building it needs a content factory, a LoggerFactory, wrapped account manager,
 * channel provider and feedback logger, and a ServiceFactory. That ServiceFactory's constructor
 * throws if any of its own arguments is null.
 */
package com.google.android.apps.gmm.notification.factories;

import com.google.android.apps.gmm.notification.dispatch.action.model.SerializedNotificationContentFactory;
import com.google.android.apps.gmm.notification.feedback.api.FeedbackLogger;

public class PresenterFactory {
  @f.b.a_2
  public PresenterFactory(SerializedNotificationContentFactory notificationContentFactory,
      LoggerFactory loggerFactory,
      dagger.b_2<com.google.android.apps.gmm.login.api.AccountManager2> singletonAccountManager,
      dagger.b_2<com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider>
          channelRegistry,
      dagger.b_2<FeedbackLogger> feedbackReporter,
      ServiceFactory presenterServiceFactory) {}
}
