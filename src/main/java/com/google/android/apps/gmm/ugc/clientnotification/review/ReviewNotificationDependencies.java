/*
 * Bundles four injected services used to post review notifications into public final fields, so a
 * caller gets all of them from the injector in one object.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.app.Application;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.ugc.clientnotification.content.NotificationChannelHelper;
import javax.inject.Inject;

/** Holds dependencies for review notifications. */
public final class ReviewNotificationDependencies {
  public final Application application;
  public final NotificationManager3 notificationManager;
  public final NotificationChannelHelper clientNotificationHandler;
  public final NotificationBuilderFactory notificationFactory;

  @Inject
  public ReviewNotificationDependencies(
      Application application,
      NotificationManager3 notificationManager,
      NotificationChannelHelper clientNotificationHandler,
      NotificationBuilderFactory notificationFactory) {
    this.application = application;
    this.notificationManager = notificationManager;
    this.clientNotificationHandler = clientNotificationHandler;
    this.notificationFactory = notificationFactory;
  }
}
