/*
 * Groups the application, notification services and preference store into one injectable value
 * that other transit record classes receive together. Every field is set once in the annotated
 * constructor and never reassigned.
 */
package com.google.android.apps.gmm.transit.go.record;

import android.app.Application;

import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.settings.TransitSendTrackNotification;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

/**
 * Shared dependencies used by Transit Record objects.
 */
public final class TransitRecordDependencies {

  /**
   * Fixed notification id for the send-track notification, copied from the shared notification
   * type ids so every user of it agrees on one value.
   */
  public static final int notificationId = NotificationTypeIds.transitSendTrack;

  public final Application application;

  public final NotificationManager3 notificationManager;

  public final NotificationBuilderFactory notificationFactory;

  public final TransitSendTrackNotification notificationHelper;

  public final PreferenceStore preferences;

  /**
   * The constructor only stores its arguments; none of them is checked for null.
   */
  @f.b.a_2
  public TransitRecordDependencies(
      Application application,
      NotificationManager3 notificationManager,
      NotificationBuilderFactory notificationFactory,
      TransitSendTrackNotification notificationHelper,
      PreferenceStore preferences) {
    this.application = application;
    this.notificationManager = notificationManager;
    this.notificationFactory = notificationFactory;
    this.notificationHelper = notificationHelper;
    this.preferences = preferences;
  }
}
